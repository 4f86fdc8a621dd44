/*
 * Gson-mapped entry pairing a status string with a User and a userId; all three can be set after
 * parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FAndFModel implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("userId")
    @Expose
    private Long userId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * userId can be written but has no getter in this class; because it is exposed, Gson still
     * includes it in output when it is non-null.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
