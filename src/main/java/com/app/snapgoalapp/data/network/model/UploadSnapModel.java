/*
 * Describes one snap in the upload list. Each entry holds its media details (name, source, src,
 * thumbnail, type, HLS link and size strings), the story or team story it is tied to, and its
 * progress state in three flags, a completed count and an id. AppPreferencesHelper stores the
 * whole list as Gson JSON, so each @SerializedName is also the key used in saved data. Renaming a
 * key makes entries already saved lose that field on the next read. heigth, width and videoHls
 * have only getters, so they are filled only by Gson.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadSnapModel implements Serializable {

    /**
     * Gson writes the nested story object in full inside each saved entry, and reading the list
     * rebuilds it as a separate object for that entry.
     */
    @SerializedName("storyModel")
    @Expose
    private StoryModel storyModel;

    @SerializedName("error")
    @Expose
    private String error;

    /**
     * The JSON key is "heigth" as written; getHeigth reads it, and data saved under this key must
     * keep that spelling to be read back.
     */
    @SerializedName("heigth")
    @Expose
    private String heigth;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("localFile")
    @Expose
    private String localFile;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("src")
    @Expose
    private String src;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("videoHls")
    @Expose
    private String videoHls;

    /**
     * width and heigth are Strings, so callers must parse them before any arithmetic. Gson also
     * accepts a JSON number for these fields and keeps its text.
     */
    @SerializedName("width")
    @Expose
    private String width;

    /**
     * teamStoryModel sits beside storyModel with its own setter. Nothing here forces only one of
     * them to be set, so callers decide which one applies.
     */
    @SerializedName("teamStoryModel")
    @Expose
    private TeamStoryModel teamStoryModel;

    /**
     * A new instance has errorFlag, retryFlag and uploadedFlag all false. Saved JSON without these
     * keys also reads them back as false.
     */
    @SerializedName("errorFlag")
    @Expose
    private boolean errorFlag;

    @SerializedName("retryFlag")
    @Expose
    private boolean retryFlag;

    @SerializedName("uploadedFlag")
    @Expose
    private boolean uploadedFlag;

    /**
     * completed is a plain int starting at 0; no range is enforced here, so whatever a caller sets
     * is stored as is.
     */
    @SerializedName("completed")
    @Expose
    private int completed;

    /**
     * A primitive long, so an entry saved without "id" reads back as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;

    public StoryModel getStoryModel() {
        return storyModel;
    }

    public void setStoryModel(StoryModel storyModel) {
        this.storyModel = storyModel;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getHeigth() {
        return heigth;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoHls() {
        return videoHls;
    }

    public String getWidth() {
        return width;
    }

    public TeamStoryModel getTeamStoryModel() {
        return teamStoryModel;
    }

    public void setTeamStoryModel(TeamStoryModel teamStoryModel) {
        this.teamStoryModel = teamStoryModel;
    }

    public boolean getErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public boolean getRetryFlag() {
        return retryFlag;
    }

    public void setRetryFlag(boolean retryFlag) {
        this.retryFlag = retryFlag;
    }

    public boolean getUploadedFlag() {
        return uploadedFlag;
    }

    public void setUploadedFlag(boolean uploadedFlag) {
        this.uploadedFlag = uploadedFlag;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
