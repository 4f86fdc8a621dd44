/*
 * Gson reads the likes array into LikeModel objects and the status key into a flag; getLikes
 * returns null when the array is absent.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LikeResponse implements Serializable {

    @SerializedName("likes")
    @Expose
    private List<LikeModel> likes;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<LikeModel> getLikes() {
        return likes;
    }

    public boolean getStatus() {
        return status;
    }
}
