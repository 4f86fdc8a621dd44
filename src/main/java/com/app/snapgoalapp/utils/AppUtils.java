/*
 * Two app-level helpers: opening this app's own store listing, and moving a captured snap file to
 * the name the server assigned.
 */
package com.app.snapgoalapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
        // This utility class is not publicly instantiable
    }

    public static void openPlayStoreForApp(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // The market: scheme targets an installed store app, and NEW_TASK lets a context that
            // is not an activity start it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, the same listing is opened over https, usually in
            // a browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // Renames the captured snap file to the name the server gave it; returns the new path
    public static String changeMySnapPath(Context context, String serverFileName, String localFilePath) {
        File from = new File(localFilePath);
        // getName keeps only the last segment of the server's name, so the file stays in its own
        // folder: "a/b.jpg" becomes b.jpg beside the original.
        File to = new File(from.getParentFile(), new File(serverFileName).getName());
        return from.renameTo(to) ? to.getAbsolutePath() : localFilePath;
    }
}
