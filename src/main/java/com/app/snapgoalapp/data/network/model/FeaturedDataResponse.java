/*
 * Gson maps the usersData array into FeaturedUserModel objects and status into a flag; both are
 * read through getters only.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeaturedDataResponse implements Serializable {

    /**
     * The JSON key must be exactly usersData; Gson leaves the list null when the key is missing.
     */
    @SerializedName("usersData")
    @Expose
    private List<FeaturedUserModel> usersData;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<FeaturedUserModel> getUsersData() {
        return usersData;
    }

    public boolean getStatus() {
        return status;
    }
}
