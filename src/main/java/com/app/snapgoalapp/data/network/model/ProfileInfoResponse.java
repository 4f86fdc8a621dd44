/*
 * Profile summary reply holding a Count object, a Badge list, a counts string and a status flag,
 * all mapped by Gson and exposed read-only.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileInfoResponse implements Serializable {

    /**
     * Pre-set to a new Count so getCount still returns an object when the reply lacks the count
     * key.
     */
    @SerializedName("count")
    @Expose
    private Count count = new Count();

    @SerializedName("badges")
    @Expose
    private List<Badge> badges;

    @SerializedName("counts")
    @Expose
    private String counts;

    @SerializedName("status")
    @Expose
    private boolean status;

    public Count getCount() {
        return count;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public String getCounts() {
        return counts;
    }

    public boolean getStatus() {
        return status;
    }
}
