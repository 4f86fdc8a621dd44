/*
 * Top-level notifications reply: a list of NotificationLogs entries, each wrapping one nested
 * Notification, plus a status flag, both filled by Gson.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationResponse implements Serializable {

    @SerializedName("notifications")
    @Expose
    private List<NotificationLogs> notifications;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<NotificationLogs> getNotifications() {
        return notifications;
    }

    public boolean getStatus() {
        return status;
    }
}
