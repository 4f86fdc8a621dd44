/*
 * Gson-mapped comment list reply: a status flag plus the comments array as CommentModel objects in
 * JSON order; comments is null when the key is absent.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentResponse implements Serializable {

    @SerializedName("comments")
    @Expose
    private List<CommentModel> comments;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<CommentModel> getComments() {
        return comments;
    }

    public boolean getStatus() {
        return status;
    }
}
