/*
 * Wraps the commentModels array as SnapCommentModel objects, each of which may carry its own
 * replies, together with a status flag read by Gson.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SnapCommentResponse implements Serializable {

    @SerializedName("commentModels")
    @Expose
    private List<SnapCommentModel> commentModels;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<SnapCommentModel> getCommentModels() {
        return commentModels;
    }

    public boolean getStatus() {
        return status;
    }
}
