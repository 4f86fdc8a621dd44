/*
 * Holds a list of SnapModel objects from the snaps key and a status flag. Unlike the other
 * response wrappers here, it has setSnaps, so the list can be replaced after parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SnapsResponse implements Serializable {

    @SerializedName("snaps")
    @Expose
    private List<SnapModel> snaps;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<SnapModel> getSnaps() {
        return snaps;
    }

    public void setSnaps(List<SnapModel> snaps) {
        this.snaps = snaps;
    }

    public boolean getStatus() {
        return status;
    }
}
