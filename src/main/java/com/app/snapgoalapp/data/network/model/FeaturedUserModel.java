/*
 * Holds one featured user as read by Gson: id, image, name, a status string, a Count object and
 * selection values. Only status and checked have setters, so these are the only two values callers
 * can change after parsing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturedUserModel implements Serializable {

    /**
     * Set here so getCount still returns a Count when the JSON omits the key, because Gson runs
     * the field initialisers through the no-argument constructor.
     */
    @SerializedName("count")
    @Expose
    private Count count = new Count();

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("counts")
    @Expose
    private String counts;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Defaults to false when absent; setChecked changes only this object.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;

    /**
     * Read as an int rather than a boolean, so the number in the JSON is kept as it is; 0 when the
     * key is absent.
     */
    @SerializedName("auto_selected")
    @Expose
    private int auto_selected;

    public Count getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public String getCounts() {
        return counts;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
