/*
 * Gson-mapped badge with an image string and a boxed Long id, which stays null rather than zero
 * when the id key is missing.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Badge implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("image")
    @Expose
    private String image;

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
