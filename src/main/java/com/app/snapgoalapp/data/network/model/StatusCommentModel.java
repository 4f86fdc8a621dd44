/*
 * Reply carrying one CommentModel under the commentModel key and a status flag; getCommentModel is
 * null when the key is absent.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusCommentModel implements Serializable {

    @SerializedName("commentModel")
    @Expose
    private CommentModel commentModel;

    @SerializedName("status")
    @Expose
    private boolean status;

    public CommentModel getCommentModel() {
        return commentModel;
    }

    public boolean getStatus() {
        return status;
    }
}
