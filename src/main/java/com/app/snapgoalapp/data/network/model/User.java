/*
 * Profile of a user as received from the server and as cached by AppPreferencesHelper. That helper
 * writes the whole object as Gson JSON and returns a blank new User() when nothing is stored.
 * count, badges, counts, updated_at and completed have only getters and so are filled from JSON.
 * source has only a setter.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    /**
     * count starts as a new Count, so a blank new User(), such as the fallback in getUser, never
     * hands callers a null count.
     */
    @SerializedName("count")
    @Expose
    private Count count = new Count();

    @SerializedName("badges")
    @Expose
    private List<Badge> badges;

    /**
     * userId is a boxed Long, so it stays null when absent. completed is a primitive long and
     * reads 0 instead.
     */
    @SerializedName("userId")
    @Expose
    private Long userId;

    /**
     * "counts" is a separate String key from the "count" object; neither is derived from the other
     * here.
     */
    @SerializedName("counts")
    @Expose
    private String counts;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profileId")
    @Expose
    private String profileId;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * updated_at keeps the server's text as is; no date parsing happens in this class.
     */
    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    @SerializedName("completed")
    @Expose
    private long completed;

    @SerializedName("source")
    @Expose
    private String source;

    public Count getCount() {
        return count;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCounts() {
        return counts;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getCompleted() {
        return completed;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
