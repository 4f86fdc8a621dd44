/*
 * Holds a list of Post objects and a status flag; the list is read from the mySnaps key, not a
 * posts key, so the JSON must use that name.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostsResponse implements Serializable {

    @SerializedName("mySnaps")
    @Expose
    private List<Post> mySnaps;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<Post> getMySnaps() {
        return mySnaps;
    }

    public boolean getStatus() {
        return status;
    }
}
