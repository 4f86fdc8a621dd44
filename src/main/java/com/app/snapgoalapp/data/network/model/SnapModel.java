/*
 * Full description of one snap as Gson reads it: ids, view, like and comment data, media sources,
 * image and team details, size and type. Some fields are boxed and some primitive, which decides
 * whether a missing key gives null or zero. Setters cover view and like state, like count, ids,
 * source, thumbnail, status and type, so the object can be updated after parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnapModel implements Serializable {

    /**
     * Boxed Boolean, so it stays null when absent; null-check getViewedByUser before using it in a
     * condition, or unboxing throws a NullPointerException.
     */
    @SerializedName("viewedByUser")
    @Expose
    private Boolean viewedByUser;

    /**
     * Boxed, like views, storyId, teamId and userId; each is null, not 0, when its key is missing.
     */
    @SerializedName("comments")
    @Expose
    private Long comments;

    @SerializedName("storyId")
    @Expose
    private Long storyId;

    @SerializedName("teamId")
    @Expose
    private Long teamId;

    @SerializedName("userId")
    @Expose
    private Long userId;

    @SerializedName("views")
    @Expose
    private Long views;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("shownImage")
    @Expose
    private String shownImage;

    @SerializedName("src")
    @Expose
    private String src;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("teamImage")
    @Expose
    private String teamImage;

    @SerializedName("teamName")
    @Expose
    private String teamName;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("userImage")
    @Expose
    private String userImage;

    /**
     * Read from its own key, independent of src; neither field is derived from the other.
     */
    @SerializedName("videoHls")
    @Expose
    private String videoHls;

    /**
     * Primitive, so a missing key reads as false, unlike viewedByUser which reads as null.
     */
    @SerializedName("likedByUser")
    @Expose
    private boolean likedByUser;

    /**
     * Height and width are ints that read as 0 when absent, so a ratio such as width / height must
     * guard against a zero height.
     */
    @SerializedName("height")
    @Expose
    private int height;

    @SerializedName("width")
    @Expose
    private int width;

    /**
     * Primitive long, so a missing id reads as 0; setId overwrites it directly.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("likes")
    @Expose
    private long likes;

    public Boolean getViewedByUser() {
        return viewedByUser;
    }

    public void setViewedByUser(Boolean viewedByUser) {
        this.viewedByUser = viewedByUser;
    }

    public Long getComments() {
        return comments;
    }

    public Long getStoryId() {
        return storyId;
    }

    public void setStoryId(Long storyId) {
        this.storyId = storyId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Takes a primitive long and autoboxes it into the Long field, so this setter can never store
     * null.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getViews() {
        return views;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getShownImage() {
        return shownImage;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getVideoHls() {
        return videoHls;
    }

    public boolean getLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }
}
