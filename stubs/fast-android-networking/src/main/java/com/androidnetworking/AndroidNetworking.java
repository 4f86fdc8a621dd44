// Stands in for Fast Android Networking's AndroidNetworking (com.amitshekhar.android:android-networking), on OkHttp.
package com.androidnetworking;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient sHttpClient;

    private AndroidNetworking() {
    }

    // Sets up the shared HTTP client, with the library's default 60 s timeouts
    public static void initialize(Context context) {
        sHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClient getClient() {
        // Without initialize, this client keeps OkHttp's 10 s default timeouts, not 60 s.
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient();
        }
        return sHttpClient;
    }
}
