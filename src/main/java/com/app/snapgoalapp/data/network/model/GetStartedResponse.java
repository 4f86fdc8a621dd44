/*
 * Wraps a records array of CTResponse items and a status flag, both filled by Gson from the
 * matching JSON keys and read through getters.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetStartedResponse implements Serializable {

    /**
     * Null, not empty, when the reply has no records key.
     */
    @SerializedName("records")
    @Expose
    private List<CTResponse> records;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<CTResponse> getRecords() {
        return records;
    }

    public boolean getStatus() {
        return status;
    }
}
