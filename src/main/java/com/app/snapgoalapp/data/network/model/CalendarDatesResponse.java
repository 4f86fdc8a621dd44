/*
 * Gson-mapped calendar reply: a status flag and a list of CalendarDay entries, each with one day
 * string; dates is null, not empty, when the key is missing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalendarDatesResponse implements Serializable {

    @SerializedName("dates")
    @Expose
    private List<CalendarDay> dates;

    @SerializedName("status")
    @Expose
    private boolean status;

    public List<CalendarDay> getDates() {
        return dates;
    }

    public boolean getStatus() {
        return status;
    }
}
