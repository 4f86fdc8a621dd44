/*
 * Reports whether an active network is connected or connecting, and treats a null context or a
 * missing connectivity service as offline.
 */
package com.app.snapgoalapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
        // This utility class is not publicly instantiable
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so a request made right away may
        // still fail.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
