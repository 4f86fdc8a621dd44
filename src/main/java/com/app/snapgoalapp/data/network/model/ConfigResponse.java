/*
 * Gson-mapped app configuration reply, nested as configApp.version.android to reach a single
 * version string, alongside a status flag. Any level is null if its key is missing, so reading the
 * version needs a null check at each step.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigResponse implements Serializable {

    @SerializedName("configApp")
    @Expose
    private ConfigApp configApp;

    @SerializedName("status")
    @Expose
    private boolean status;

    public ConfigApp getConfigApp() {
        return configApp;
    }

    public boolean isStatus() {
        return status;
    }

    public static class ConfigApp implements Serializable {

        @SerializedName("version")
        @Expose
        private Version version;

        public Version getVersion() {
            return version;
        }
    }

    /**
     * Holds the platform-keyed version value; only the android key is mapped here.
     */
    public static class Version implements Serializable {

        @SerializedName("android")
        @Expose
        private String android;

        public String getAndroid() {
            return android;
        }
    }
}
