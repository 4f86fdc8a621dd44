/*
 * Wraps the stories array as StoryModel objects and a status flag; getStories returns null, not an
 * empty list, when the key is missing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoryResponse implements Serializable {

    @SerializedName("stories")
    @Expose
    private List<StoryModel> stories;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<StoryModel> getStories() {
        return stories;
    }

    public boolean getStatus() {
        return status;
    }
}
