/*
 * Gson-mapped selectable item that can nest: the teams key holds a list of this same type, so one
 * parsed tree carries parents and children. The checked flag is the only field with a setter, and
 * auto_selected arrives as an int rather than a boolean.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CTResponse implements Serializable {

    /**
     * Recursive list that is null when the key is absent; each child can hold its own teams in
     * turn.
     */
    @SerializedName("teams")
    @Expose
    private List<CTResponse> teams;

    @SerializedName("sourceId")
    @Expose
    private Long sourceId;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("checked")
    @Expose
    private boolean checked;

    @SerializedName("auto_selected")
    @Expose
    private int auto_selected;

    public List<CTResponse> getTeams() {
        return teams;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getAuto_selected() {
        return auto_selected;
    }
}
