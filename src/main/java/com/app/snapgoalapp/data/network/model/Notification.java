/*
 * Flat notification record whose fields Gson writes directly; all are public with no getters, so
 * callers read and may change them in place. It can carry a Match and a SnapModel next to its
 * text, image and type strings.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {

    @SerializedName("match")
    @Expose
    public Match match;

    /**
     * Read from the snapObject key, unlike the snapModel key used by
     * NotificationLogs.Notification.
     */
    @SerializedName("snapObject")
    @Expose
    public SnapModel snapObject;

    @SerializedName("activityId")
    @Expose
    public String activityId;

    @SerializedName("body")
    @Expose
    public String body;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("headline")
    @Expose
    public String headline;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("statusUser")
    @Expose
    public String statusUser;

    @SerializedName("teamImageOne")
    @Expose
    public String teamImageOne;

    @SerializedName("teamImageTwo")
    @Expose
    public String teamImageTwo;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("userImage")
    @Expose
    public String userImage;

    @SerializedName("userName")
    @Expose
    public String userName;

    /**
     * Primitive int, so a missing id reads as 0 and cannot be told apart from an id of 0.
     */
    @SerializedName("id")
    @Expose
    public int id;
}
