/*
 * Gson model of the reply to an upload-info request: the stored file's name, its src and thumbnail
 * paths, an upload URL and a status flag. There are no setters, so every value comes from the
 * parsed JSON. Absent string keys read as null, and an absent "status" reads as false.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadSnapInfoResponse implements Serializable {

    @SerializedName("fileName")
    @Expose
    private String fileName;

    @SerializedName("src")
    @Expose
    private String src;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("uploadUrl")
    @Expose
    private String uploadUrl;

    @SerializedName("status")
    @Expose
    private boolean status;

    public String getFileName() {
        return fileName;
    }

    public String getSrc() {
        return src;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean getStatus() {
        return status;
    }
}
