/*
 * Holds a single SnapModel read from the snap key; there is no status field, so a missing snap
 * shows only as null.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnapInfoResponse implements Serializable {

    @SerializedName("snap")
    @Expose
    private SnapModel snap;

    public SnapModel getSnap() {
        return snap;
    }
}
