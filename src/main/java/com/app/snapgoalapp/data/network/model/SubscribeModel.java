/*
 * Reply holding a User and a status flag that reads false when the key is absent; both are
 * read-only.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscribeModel implements Serializable {

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("status")
    @Expose
    private boolean status;

    public User getUser() {
        return user;
    }

    public boolean getStatus() {
        return status;
    }
}
