/*
 * Gson model of a team-stories reply: a boolean "status" and the list of stories, readable only
 * through getters, so both come from the parsed JSON.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamStoryResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("stories")
    @Expose
    private List<TeamStoryModel> stories;

    public boolean getStatus() {
        return status;
    }

    /**
     * Returns null when the JSON has no "stories" key, since nothing here gives the list a
     * default.
     */
    public List<TeamStoryModel> getStories() {
        return stories;
    }
}
