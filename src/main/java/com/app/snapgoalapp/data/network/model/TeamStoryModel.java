/*
 * Record read by Gson with attach, id and storyId values and ids and name strings, all read-only.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStoryModel implements Serializable {

    /**
     * Boxed Long like id and storyId, so each is null rather than 0 when its key is missing.
     */
    @SerializedName("attach")
    @Expose
    private Long attach;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("storyId")
    @Expose
    private Long storyId;

    /**
     * A single string, not a list; any splitting into separate ids is left to the caller.
     */
    @SerializedName("ids")
    @Expose
    private String ids;

    @SerializedName("name")
    @Expose
    private String name;

    public Long getAttach() {
        return attach;
    }

    public Long getId() {
        return id;
    }

    public Long getStoryId() {
        return storyId;
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }
}
