/*
 * One comment on a snap, with nested replies of the same type, the author User, like data and a
 * parent id. Replies, likes, user and the liked flag have setters, so a parsed comment tree can be
 * edited in place.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SnapCommentModel implements Serializable {

    /**
     * Self-referencing list, so Gson parses replies recursively to whatever depth the JSON has;
     * null when the key is absent.
     */
    @SerializedName("commnetReplies")
    @Expose
    private List<SnapCommentModel> commnetReplies;

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * The field is a boxed Long while setLikes takes a primitive long, which is autoboxed on
     * assignment; getLikes returns null if the key was missing.
     */
    @SerializedName("likes")
    @Expose
    private Long likes;

    @SerializedName("userId")
    @Expose
    private Long userId;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("likedByUser")
    @Expose
    private boolean likedByUser;

    /**
     * Primitive, so a comment with no parent key reads as 0.
     */
    @SerializedName("parent")
    @Expose
    private long parent;

    public List<SnapCommentModel> getCommnetReplies() {
        return commnetReplies;
    }

    public void setCommnetReplies(List<SnapCommentModel> commnetReplies) {
        this.commnetReplies = commnetReplies;
    }

    public Long getId() {
        return id;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public Long getUserId() {
        return userId;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public long getParent() {
        return parent;
    }
}
