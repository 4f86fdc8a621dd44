/*
 * Holds a list of Match objects read from the matches array and a status flag, each mapped by Gson
 * and read through getters.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchResponse implements Serializable {

    @SerializedName("matches")
    @Expose
    private List<Match> matches;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<Match> getMatches() {
        return matches;
    }

    public boolean getStatus() {
        return status;
    }
}
