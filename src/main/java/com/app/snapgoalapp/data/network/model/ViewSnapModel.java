/*
 * Pairs a story id with a "snaps" string for a snap-view request or reply. Both are plain Strings
 * with setters, so any format inside snaps is left to the callers that build or read it.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewSnapModel implements Serializable {

    @SerializedName("snaps")
    @Expose
    private String snaps;

    @SerializedName("storyId")
    @Expose
    private String storyId;

    public String getSnaps() {
        return snaps;
    }

    public void setSnaps(String snaps) {
        this.snaps = snaps;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
}
