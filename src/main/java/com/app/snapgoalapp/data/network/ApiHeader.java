/*
 * Holds the header objects sent with API requests. The public header carries only the API key. The
 * protected header adds the user id and access token. Each field's @SerializedName gives the
 * header name used when the object is passed to addHeaders.
 */
package com.app.snapgoalapp.data.network;

import com.app.snapgoalapp.di.ApiInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiHeader {

    private ProtectedApiHeader mProtectedApiHeader;
    private PublicApiHeader mPublicApiHeader;

    @Inject
    public ApiHeader(PublicApiHeader publicApiHeader, ProtectedApiHeader protectedApiHeader) {
        mPublicApiHeader = publicApiHeader;
        mProtectedApiHeader = protectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return mPublicApiHeader;
    }

    public static final class PublicApiHeader {

        @Expose
        @SerializedName("apiKey")
        private String mApiKey;

        @Inject
        public PublicApiHeader(@ApiInfo String apiKey) {
            mApiKey = apiKey;
        }

        public String getApiKey() {
            return mApiKey;
        }
    }

    /**
     * AppApiHelper builds a fresh instance for each request from the stored user id and access
     * token.
     */
    public static final class ProtectedApiHeader {

        @Expose
        @SerializedName("apiKey")
        private String mApiKey;

        @Expose
        @SerializedName("userId")
        private Long mUserId;

        @Expose
        @SerializedName("accessToken")
        private String mAccessToken;

        public ProtectedApiHeader(String apiKey, Long userId, String accessToken) {
            mApiKey = apiKey;
            mUserId = userId;
            mAccessToken = accessToken;
        }
    }
}
