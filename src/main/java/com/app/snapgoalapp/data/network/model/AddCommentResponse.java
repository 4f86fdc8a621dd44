/*
 * Gson-mapped reply to adding a comment: the commentModels key holds a single SnapCommentModel,
 * not a list, next to a message string; neither has a setter.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddCommentResponse implements Serializable {

    @SerializedName("commentModels")
    @Expose
    private SnapCommentModel commentModels;

    @SerializedName("message")
    @Expose
    private String message;

    public SnapCommentModel getCommentModels() {
        return commentModels;
    }

    public String getMessage() {
        return message;
    }
}
