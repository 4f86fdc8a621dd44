/*
 * One story as Gson reads it: its id, an event, a thumbnail, a type string, the owner and opposite
 * teams and the list of snaps it contains. There are no setters, so changes to the snaps can only
 * go through the list getSnaps returns.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoryModel implements Serializable {

    /**
     * Each element is a full SnapModel, so a story carries its snaps' media and like data with it.
     */
    @SerializedName("snaps")
    @Expose
    private List<SnapModel> snaps;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("event")
    @Expose
    private StoryEvent event;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("oppositeTeam")
    @Expose
    private Team oppositeTeam;

    @SerializedName("ownerTeam")
    @Expose
    private Team ownerTeam;

    public List<SnapModel> getSnaps() {
        return snaps;
    }

    public Long getId() {
        return id;
    }

    public StoryEvent getEvent() {
        return event;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public Team getOppositeTeam() {
        return oppositeTeam;
    }

    public Team getOwnerTeam() {
        return ownerTeam;
    }
}
