/*
 * Gson-mapped counters for followers, following, snaps and credits, each with a setter so the
 * numbers can be changed after parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Count implements Serializable {

    @SerializedName("followersCount")
    @Expose
    private Long followersCount;

    @SerializedName("followingCount")
    @Expose
    private Long followingCount;

    @SerializedName("snapsCount")
    @Expose
    private Long snapsCount;

    /**
     * A primitive long, unlike the other three, so a missing creditsCount parses as zero instead
     * of null.
     */
    @SerializedName("creditsCount")
    @Expose
    private long creditsCount;

    /**
     * Boxed getters like this one return null when the key was absent; unboxing that result throws
     * a NullPointerException.
     */
    public Long getFollowersCount() {
        return followersCount;
    }

    /**
     * Takes a primitive that is autoboxed into the Long field, whereas setFollowingCount accepts a
     * Long and can therefore store null.
     */
    public void setFollowersCount(long followersCount) {
        this.followersCount = followersCount;
    }

    public Long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(Long followingCount) {
        this.followingCount = followingCount;
    }

    public Long getSnapsCount() {
        return snapsCount;
    }

    public void setSnapsCount(long snapsCount) {
        this.snapsCount = snapsCount;
    }

    public long getCreditsCount() {
        return creditsCount;
    }

    public void setCreditsCount(long creditsCount) {
        this.creditsCount = creditsCount;
    }
}
