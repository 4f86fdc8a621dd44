/*
 * Result holding a list of StatusModel.Record items, a message string and a status flag, parsed by
 * Gson.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StatusArrayModel implements Serializable {

    /**
     * Reuses StatusModel.Record, so each element carries only an id; the key is record even though
     * it holds an array.
     */
    @SerializedName("record")
    @Expose
    private List<StatusModel.Record> record;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<StatusModel.Record> getRecord() {
        return record;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }
}
