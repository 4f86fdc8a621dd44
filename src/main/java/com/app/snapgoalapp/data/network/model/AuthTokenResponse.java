/*
 * Gson-mapped token reply made of a status flag and a nested data object whose only field is the
 * token string.
 */
package com.app.snapgoalapp.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthTokenResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("status")
    @Expose
    private boolean status;

    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Mirrors the JSON shape data.token; getData returns null when the data key is absent, so
     * check it before reading the token.
     */
    public static class Data implements Serializable {

        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }
    }
}
