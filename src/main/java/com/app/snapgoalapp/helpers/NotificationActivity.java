/*
 * getDismissIntent builds a launch of this activity carrying a notification id; once launched, the
 * activity cancels that id and finishes at once without showing a layout.
 */
package com.app.snapgoalapp.helpers;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// The "close" action of a notification: cancels it and finishes
public class NotificationActivity extends Activity {

    private static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    public static PendingIntent getDismissIntent(int notificationId, Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        // NEW_TASK allows the launch from outside an activity; CLEAR_TASK clears any existing task
        // for this activity before it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(NOTIFICATION_ID, notificationId);
        // The id as request code keeps intents for different notifications apart;
        // FLAG_UPDATE_CURRENT refreshes the extras of one with the same id.
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Without the extra, the id falls back to -1.
        manager.cancel(getIntent().getIntExtra(NOTIFICATION_ID, -1));
        finish();
    }
}
