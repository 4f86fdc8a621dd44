/*
 * One match as Gson reads it: a user id, time strings, result and status text, and three Team
 * objects for the opposite side, the owner side and the tournament. All fields are read-only after
 * parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Match implements Serializable {

    @SerializedName("userId")
    @Expose
    private Long userId;

    /**
     * Kept as raw strings; nothing here parses them into dates, so callers must interpret the
     * format themselves.
     */
    @SerializedName("actionTime")
    @Expose
    private String actionTime;

    @SerializedName("matchListSeperatorTime")
    @Expose
    private String matchListSeperatorTime;

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("oppositeTeam")
    @Expose
    private Team oppositeTeam;

    @SerializedName("ownerTeam")
    @Expose
    private Team ownerTeam;

    /**
     * Typed as Team, so the tournament JSON object is read with the same image and name keys as a
     * team.
     */
    @SerializedName("tournament")
    @Expose
    private Team tournament;

    /**
     * Boxed Long, so it is null, not 0, when the key is missing; unboxing it then throws.
     */
    public Long getUserId() {
        return userId;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getMatchListSeperatorTime() {
        return matchListSeperatorTime;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public Team getOppositeTeam() {
        return oppositeTeam;
    }

    public Team getOwnerTeam() {
        return ownerTeam;
    }

    public Team getTournament() {
        return tournament;
    }
}
