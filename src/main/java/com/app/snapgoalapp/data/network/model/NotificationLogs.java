/*
 * Entry of a notification list: Gson reads the notification object into the nested Notification
 * type, which holds an optional Match, a SnapModel, a UserNotification and display strings. Both
 * nested classes are static, so Gson can build them without an outer instance, and both are
 * Serializable so the whole entry can be serialized together. statusUser is the only value with a
 * setter; everything else stays as parsed.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationLogs implements Serializable {

    /**
     * Refers to the nested NotificationLogs.Notification, not the top-level Notification class in
     * the same package, because the inner name shadows it.
     */
    @SerializedName("notification")
    @Expose
    private Notification notification;

    public Notification getNotification() {
        return notification;
    }

    /**
     * Private-field counterpart of the top-level Notification with an added user object; some keys
     * differ, such as snapModel for the snap, so the two classes do not read the same JSON the
     * same way.
     */
    public static class Notification implements Serializable {

        @SerializedName("match")
        @Expose
        private Match match;

        @SerializedName("user")
        @Expose
        private UserNotification user;

        @SerializedName("snapModel")
        @Expose
        private SnapModel snapModel;

        @SerializedName("activityId")
        @Expose
        private String activityId;

        @SerializedName("body")
        @Expose
        private String body;

        @SerializedName("createdAt")
        @Expose
        private String createdAt;

        /**
         * Gson matches keys case-sensitively, so only headLine with a capital L fills this field;
         * a key spelled headline leaves it null.
         */
        @SerializedName("headLine")
        @Expose
        private String headLine;

        @SerializedName("link")
        @Expose
        private String link;

        @SerializedName("statusUser")
        @Expose
        private String statusUser;

        @SerializedName("teamImageOne")
        @Expose
        private String teamImageOne;

        @SerializedName("teamImageTwo")
        @Expose
        private String teamImageTwo;

        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("userImage")
        @Expose
        private String userImage;

        @SerializedName("userName")
        @Expose
        private String userName;

        public Match getMatch() {
            return match;
        }

        public UserNotification getUser() {
            return user;
        }

        public SnapModel getSnapModel() {
            return snapModel;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getBody() {
            return body;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getHeadLine() {
            return headLine;
        }

        public String getLink() {
            return link;
        }

        public String getStatusUser() {
            return statusUser;
        }

        /**
         * Lets callers change the user status on an already parsed entry without rebuilding it.
         */
        public void setStatusUser(String statusUser) {
            this.statusUser = statusUser;
        }

        public String getTeamImageOne() {
            return teamImageOne;
        }

        public String getTeamImageTwo() {
            return teamImageTwo;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getType() {
            return type;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Minimal user record for a notification: id, image, name and status, all read-only.
     */
    public static class UserNotification implements Serializable {

        /**
         * Boxed, so null when the notification has no userId key.
         */
        @SerializedName("userId")
        @Expose
        private Long userId;

        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("status")
        @Expose
        private String status;

        public Long getUserId() {
            return userId;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
