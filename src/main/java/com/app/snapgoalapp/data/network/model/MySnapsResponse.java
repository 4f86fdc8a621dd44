/*
 * Gson fills mySnaps with MySnaps entries and status with a flag; the wrapper is read-only, so the
 * list stays null if the key is absent.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MySnapsResponse implements Serializable {

    @SerializedName("mySnaps")
    @Expose
    private List<MySnaps> mySnaps;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<MySnaps> getMySnaps() {
        return mySnaps;
    }

    public boolean getStatus() {
        return status;
    }
}
