/*
 * Posts the app's push notifications. showNotificationMessage packs the Notification and its type
 * into the tap intent's extras, and when the notification carries a snap it adds that snap as a
 * one-item SnapsResponse. It then posts on a single high-importance channel. The static helpers
 * check whether any foreground process lists this package, set the launcher badge by broadcast,
 * and cancel every notification the app has posted.
 */
package com.app.snapgoalapp.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationUtils {

    /**
     * Every notification goes to this one channel, which is created before each post on Android 8
     * and later.
     */
    private static final String CHANNEL_ID = "com.snapgoal.snapgoal.ONE";

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void showNotificationMessage(Notification notification, String imageUrl, Intent intent) {
        // Same as the four-argument form, with no large icon.
        showNotificationMessage(notification, imageUrl, intent, null);
    }

    // Posts the push; the tap opens intent with the extras MainActivity, FeedSnapMeActivity and VideoActivity read
    public void showNotificationMessage(Notification notification, String imageUrl, Intent intent, Bitmap icon) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("notification", notification);
        bundle.putString("type", "NOTIFICATION");
        bundle.putString("notification_type", notification.type);
        if (notification.snapObject != null) {
            // The tap target gets the single snap as a one-item SnapsResponse under "snaps", and
            // its id under "snapId".
            List<SnapModel> snaps = new ArrayList<>();
            snaps.add(notification.snapObject);
            SnapsResponse snapsResponse = new SnapsResponse();
            snapsResponse.setSnaps(snaps);
            bundle.putSerializable("snaps", snapsResponse);
            bundle.putLong("snapId", notification.snapObject.getId());
        }
        // putExtras merges into the caller's own intent, which is changed in place and keeps any
        // extras it already had.
        intent.putExtras(bundle);
        // The time modulo Integer.MAX_VALUE fits in an int from 0 to Integer.MAX_VALUE - 1. The
        // value serves as both request code and notification id, so posts made a millisecond or
        // more apart get separate PendingIntents and separate notifications; two posts in the same
        // millisecond share one.
        int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its importance and the user's settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Channel One",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_notifications_logo)
                .setContentTitle(notification.headline)
                .setContentText(notification.body)
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process counts only when it is in the foreground and its package list holds
                // this app; the first match returns false.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.pkgList != null && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                    return false;
                }
            }
        }
        // If no process matches, or the process list is null, the app is treated as being in the
        // background.
        return true;
    }

    // Launcher icon badge, through the launchers' badge broadcast
    public static void AddBadget(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Launchers that listen for this broadcast read the count, the package and the launcher
        // activity class; when there is no launch intent, the class name is sent empty.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name",
                launch != null && launch.getComponent() != null ? launch.getComponent().getClassName() : "");
        context.sendBroadcast(intent);
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
