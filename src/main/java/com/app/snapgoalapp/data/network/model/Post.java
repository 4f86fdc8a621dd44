/*
 * One post as read by Gson, with id, content, timestamp, image and title strings plus a like flag
 * and like and comment counts. Every field except id has a setter, so callers can update text,
 * image, like state and counts in place.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Post implements Serializable {

    /**
     * Boxed Long and the only field without a setter; null when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Defaults to false when absent; it is stored apart from likes, so changing one does not
     * update the other.
     */
    @SerializedName("likeStatus")
    @Expose
    private boolean likeStatus;

    @SerializedName("comments")
    @Expose
    private long comments;

    /**
     * Primitive counter that setLikes overwrites outright, so any increment is computed by the
     * caller, e.g. getLikes() gives 4, then setLikes(5).
     */
    @SerializedName("likes")
    @Expose
    private long likes;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }
}
