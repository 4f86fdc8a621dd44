/*
 * Search result as Gson reads it: a list of User objects from the users key and a status flag;
 * getUsers returns null when no users key is sent.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {

    @SerializedName("users")
    @Expose
    private List<User> users;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<User> getUsers() {
        return users;
    }

    public boolean getStatus() {
        return status;
    }
}
