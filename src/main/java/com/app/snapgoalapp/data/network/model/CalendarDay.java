/*
 * Gson-mapped single calendar entry whose public day field is read directly, with no accessor.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalendarDay implements Serializable {

    @SerializedName("day")
    @Expose
    public String day;
}
