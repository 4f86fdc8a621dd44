/*
 * Result with a single Record, a message and a status flag, all filled by Gson.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusModel implements Serializable {

    @SerializedName("record")
    @Expose
    private Record record;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private boolean status;

    public Record getRecord() {
        return record;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Static nested, so Gson and StatusArrayModel can create it without a StatusModel; it holds
     * only an id.
     */
    public static class Record implements Serializable {

        /**
         * Primitive long, so a record without an id key reads as 0.
         */
        @SerializedName("id")
        @Expose
        private long id;

        public long getId() {
            return id;
        }
    }
}
