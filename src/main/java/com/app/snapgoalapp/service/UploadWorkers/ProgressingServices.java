/*
 * Keeps an ongoing "upload in progress" notification in the foreground as a started service.
 * Workers call StartProgressService, which starts the service only when ActivityManager does not
 * already list it. The plain intent it sends has no "uploaded" extra, so onStartCommand posts the
 * notification and enters the foreground. An intent carrying that extra set to false stops the
 * service. onDestroy then leaves the foreground and cancels the notification with ID. The static
 * notification manager is shared across instances and is set the first time the notification is
 * shown.
 */
package com.app.snapgoalapp.service.UploadWorkers;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.snapgoalapp.R;

import java.util.Date;
import java.util.Locale;

public class ProgressingServices extends Service {
    private static final String TAG = "ProgressingServices";
    /**
     * Extra read in onStartCommand. Only an explicit false stops the service; true does nothing.
     */
    public  static final String KEY_UPLOADING="uploaded";
    private static NotificationManager mNotifyManager;

    /**
     * startForeground, notify and cancel all use this id, so the same notification entry is
     * refreshed and later removed.
     */
    public static final int ID = 1342;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Rebuilds the default locale from its language code alone, for example en_US becomes en.
        // It then applies that locale to the resource configuration, so the notification strings
        // load in that language.
        String languageToLoad  = Locale.getDefault().getLanguage();
        Configuration config = getResources().getConfiguration();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        config.locale = locale;
        getResources().updateConfiguration(config,getResources().getDisplayMetrics());

    }

    public static void StartProgressService(Context ctx) {
        if (ctx != null) {
            if (!isMyServiceRunning(ctx, ProgressingServices.class)) {
                Intent intent = new Intent(ctx.getApplicationContext(), ProgressingServices.class);
                // From Android O, a service started with startForegroundService must call
                // startForeground soon after. showNotfication does this when the intent has no
                // extra.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(intent);
                } else {
                    ctx.startService(intent);

                }
            }
        }
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name. Any listed entry with that name counts, so no new
        // start request is sent while one appears.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without the extra, and a null intent, go to the notification branch.
        if (intent != null && intent.hasExtra(KEY_UPLOADING)) {

            boolean isUploading = intent.getBooleanExtra(KEY_UPLOADING, false);

            if (isUploading == false) {
                stopSelf();
            }
        } else {
            showNotfication(getApplicationContext());
        }

        return 1;
    }

    private void showNotfication(Context context) {

            // Cached in a static field on first use. onDestroy relies on it for the cancel.
            if (mNotifyManager == null) {
                mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "com.snapgoal.snapgoal.ONE";
                String channelName = "Channel One";
                // The builder below and the failure notification both post to this channel id.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }



            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.snapgoal.snapgoal.ONE");
        // setProgress is indeterminate, so the bar animates and the max of 100 and the value of 20
        // are not shown as a fraction.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(getResources().getString(R.string.upload_snap))
                .setContentText(getResources().getString(R.string.upload_snap_progress))
                .setSmallIcon(R.drawable.app_notifications_logo)
                .setColor(getResources().getColor(R.color.colorPrimaryDark))
                .setLights(0x0AE39500, 300, 100)
                .setOngoing(true)
                .setProgress(100, 20, true);


            // Entering the foreground here meets the startForegroundService requirement. The extra
            // notify with the same ID updates that same entry.
            startForeground(ID,builder.build());
            mNotifyManager.notify(ID, builder.build());

    }
    private void showFaildNotfication(Context context) {

        // Uses a new id each second so failure notices do not replace one another. For example,
        // 1,000,000,000,000 ms gives 1,000,000,000 seconds, which is below Integer.MAX_VALUE and
        // is used unchanged. Failures within the same second share an id, so the later one
        // replaces the earlier.
        int NOTIFICATION_ID = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);
        long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.snapgoal.snapgoal.ONE";
            String channelName = "Channel One";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            chan.enableLights(true);
            chan.setLightColor(Color.RED);
            chan.setShowBadge(true);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(chan);
        }

        // Auto-cancel removes this notice when it is tapped. Unlike the progress notice, it is not
        // ongoing and not tied to the foreground state.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "com.snapgoal.snapgoal.ONE")
                        .setWhen(when)
                        .setAutoCancel(true)
                        .setColor(getResources().getColor(R.color.colorPrimaryDark))
                        .setPriority(NotificationManager.IMPORTANCE_HIGH)
                        .setContentText(getResources().getString(R.string.upload_faild_status))
                        .setSmallIcon(R.drawable.app_notifications_logo)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_notification));


        Notification n = mBuilder.build();


        notificationManager.notify(NOTIFICATION_ID, n);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // mNotifyManager is null if no progress notification was ever shown, and then the cancel
        // throws. The catch absorbs that and any error from stopForeground.
        try{
            stopForeground(true);
            mNotifyManager.cancel(ID);

        }catch (Exception ignored){
        }
    }


}
