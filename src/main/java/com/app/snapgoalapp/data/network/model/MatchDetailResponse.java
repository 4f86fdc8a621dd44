/*
 * Wraps a single Match under the match key plus a status flag; getMatch returns null when the
 * reply has no match object.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchDetailResponse implements Serializable {

    @SerializedName("match")
    @Expose
    private Match match;

    @SerializedName("status")
    @Expose
    private boolean status;

    public Match getMatch() {
        return match;
    }

    public boolean getStatus() {
        return status;
    }
}
