/*
 * Image and name of a team; Match and StoryModel use it for both sides, and Match also for the
 * tournament.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Team implements Serializable {

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
