/*
 * Log-in reply as parsed by Gson: the User, a list of subscription ids and a status flag, exposed
 * through read-only getters.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LogInResponse implements Serializable {

    /**
     * Declared as ArrayList rather than List, so Gson builds that concrete type; null when the key
     * is absent.
     */
    @SerializedName("subscription_ids")
    @Expose
    private ArrayList<Long> subscription_ids;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("status")
    @Expose
    private boolean status;

    public ArrayList<Long> getSubscription_ids() {
        return subscription_ids;
    }

    public User getUser() {
        return user;
    }

    public boolean getStatus() {
        return status;
    }
}
