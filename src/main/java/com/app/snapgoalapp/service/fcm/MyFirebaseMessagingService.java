/*
 * Turns Firebase Cloud Messaging pushes into system notifications, local broadcasts and badge
 * updates, and forwards new registration tokens to local storage and the server. onMessageReceived
 * handles a data "type" of UPLOAD_STATUS first: showUploadedSnapNotification stops the upload
 * progress service, then either broadcasts to an active MainActivity or posts a success or failure
 * notification. Every other message increments a badge counter in the "snap_goal_pref"
 * preferences. For signed-in or subscribed users it then goes to the match-event handler or the
 * type-keyed handlers. Each generate method copies data-map fields into a Notification model and
 * hands it, with a launch Intent, to a new NotificationUtils. onCreate must run first because it
 * builds the presenter used for token upload and for the analytics user id.
 */
package com.app.snapgoalapp.service.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.di.component.ApplicationComponent;
import com.app.snapgoalapp.helpers.NotificationActivity;
import com.app.snapgoalapp.service.UploadWorkers.ProgressingServices;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.video.VideoActivity;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.FacebookAnalyticsHelper;
import com.app.snapgoalapp.utils.NotificationUtils;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private NotificationUtils notificationUtils;
    /**
     * Assigned in onMessageReceived before handleNotification runs, which is why the FRIENDSNAP
     * branch can read and write its follower counter through it.
     */
    SharedPreferences pref;
    static Boolean flagLogIn = false;

    /**
     * The members injector can set this field, but onCreate also assigns it directly with a
     * presenter built by hand.
     */
    @Inject
    FcmMvpPresenter<FcmMvpView, FcmMvpInteractor> mPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the application class to be MvpApp; any other application class makes
        // onCreate throw ClassCastException.
        ApplicationComponent component = ((MvpApp) getApplication()).getComponent();
        // The interactor gets the component's preferences and API helpers, so token saving and
        // user lookup share the app-wide stores; each service instance gets its own
        // CompositeDisposable.
        mPresenter = new FcmPresenter<>(new FcmInteractor(component.preferencesHelper(), component.apiHelper()),
                new AppSchedulerProvider(), new CompositeDisposable());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with no "type" key makes get return null, and equalsIgnoreCase then throws
        // NullPointerException; the catch only logs to Crashlytics, so such a message falls
        // through to the general path below.
        try {
            if (remoteMessage.getData() != null && remoteMessage.getData().get("type").equalsIgnoreCase("UPLOAD_STATUS")) {
                showUploadedSnapNotification(remoteMessage);
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }

        // Mode 0 is MODE_PRIVATE; this is the same file that storeRegIdInPref writes the token
        // into.
        pref = getSharedPreferences("snap_goal_pref", 0);
        int counter = pref.getInt("PREF_KEY_NOTIFICATION_COUNTER", 0);
        // commit writes synchronously, so the new count is on disk before the badge is set; a
        // stored 4 becomes 5 here and the badge shows 5.
        pref.edit().putInt("PREF_KEY_NOTIFICATION_COUNTER", counter + 1).commit();
        // The "pushNotification" broadcast goes out only when NotificationUtils reports the app is
        // not in the background, so open screens can refresh.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // push notification is received
            Intent pushNotification = new Intent("pushNotification");
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
        }
        NotificationUtils.AddBadget(this, (counter + 1));


        // The sign-in mode defaults to signed-out. Only SIGNED_IN_MODE or
        // SIGNED_IN_MODE_SUBSCRIBED reach the handlers; signed-out users still get the counter and
        // badge increment but no notification.
        if (pref.getInt("PREF_KEY_USER_SIGNED_IN_MODE", AppConstants.SignInMode.SIGNED_IN_MODE_SIGNED_OUT.getType()) == AppConstants.SignInMode.SIGNED_IN_MODE.getType()
                || pref.getInt("PREF_KEY_USER_SIGNED_IN_MODE", AppConstants.SignInMode.SIGNED_IN_MODE_SIGNED_OUT.getType()) == AppConstants.SignInMode.SIGNED_IN_MODE_SUBSCRIBED.getType()) {
            // A data entry under key "0" carries a whole match payload as a JSON string and
            // bypasses the type switch.
            if(remoteMessage.getData().get("0") != null) {
                handleMatchEventNotification(remoteMessage);
            } else {
                handleNotification(remoteMessage);
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is stored locally first, then sent to the server through the presenter, then
        // broadcast as "registrationComplete" with the token as the "token" extra.
        super.onNewToken(token);
        // save new token to shared preferences
        storeRegIdInPref(token);
        // sending reg id to your server
        sendRegistrationToServer(token);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }


    private void sendRegistrationToServer(String token) {
        // If onCreate has not assigned a presenter, the token is only kept locally and never sent.
        if (mPresenter != null) {
            mPresenter.saveFCMRegistrationID(token);
        }
    }

    /**
     * Persist FCM registration ID in shared preferences
     *
     * @param refreshedToken
     */
    private void storeRegIdInPref(String refreshedToken) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("snap_goal_pref", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("FCM_REG_ID", refreshedToken);
        editor.commit();
    }

    /**
     * Null remote messages or data maps are ignored. An analytics failure, such as no stored user,
     * is swallowed so it cannot affect the notification already shown.
     */
    private void handleMatchEventNotification(RemoteMessage remoteMessage) {
        if (remoteMessage != null && remoteMessage.getData() != null) {
            generateMatchEventNotification(remoteMessage);
            try {
                FacebookAnalyticsHelper.getInstance().sendNotificationEvent(String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), remoteMessage.getData().get("type"));
            } catch (Exception ignored) {}
        }
    }

    /**
     * Types outside the switch show nothing, but the analytics event below is still sent for them.
     */
    private void handleNotification(RemoteMessage remoteMessage) {
        if (remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().get("type") != null) {
            switch (remoteMessage.getData().get("type")) {
                case "FOLLOW":
                    generateFollowNotification(remoteMessage);
                    break;
                case "EXTERNALLINK":
                    generateExternalLinkNotification(remoteMessage);
                    break;
                // FRIENDSNAP and POPULARSNAP share one generator; only FRIENDSNAP also increments
                // the "followerNotification" count, for example from 2 to 3.
                case "FRIENDSNAP":
                    generateSnapNotification(remoteMessage);
                    int count = pref.getInt("followerNotification", 0);
                    pref.edit().putInt("followerNotification", count + 1).commit();
                    break;
                // Even when routed by type, the generator reads its JSON from data key "0"; a
                // missing or unparsable payload fails inside its own catch and nothing is shown.
                case "MATCH_EVENT":
                    generateMatchEventNotification(remoteMessage);
                    break;
                case "VIDEO":
                    generateVideoNotification(remoteMessage);
                    break;
                case "GUESS":
                    generateGuessNotification(remoteMessage);
                    break;
                case "LIKESNAP":
                    generateLikeSnapNotification(remoteMessage);
                    break;
                case "COMMENTSNAP":
                    generateCommentSnapNotification(remoteMessage);
                    break;
                case "POPULARSNAP":
                    generateSnapNotification(remoteMessage);
                    break;
            }

            //Send facebook notification event to Facebook Analytics with notification type
            try {
                FacebookAnalyticsHelper.getInstance().sendNotificationEvent(String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), remoteMessage.getData().get("type"));
            } catch (Exception ignored) {}
        }
    }

    /**
     * The progress service is stopped and the feed's progress flag cleared before branching, so
     * both the broadcast path and the notification path end the upload indicator.
     */
    private void showUploadedSnapNotification(RemoteMessage remoteMessage) {
        stopService(new Intent(getApplicationContext(), ProgressingServices.class));
        FeedSnapFragment.setProgressOn(false);
        if (MainActivity.active) {
            Bundle b = new Bundle();
            b.putString("snapId", remoteMessage.getData().get("snap_id"));
            // An open MainActivity receives the snap id through the
            // "SyncService.Notify.UploadComplete" local broadcast instead of a system
            // notification.
            notifyAcitivity("SyncService.Notify.UploadComplete", b);
        } else {
            // Only the exact string "true" counts as success; a missing status or any other value
            // produces the failure notification.
            if (remoteMessage.getData().get("status") != null && remoteMessage.getData().get("status").equals("true")) {
                showUploadedNotification(remoteMessage);
            } else {
                showFaildUploadedNotification();

            }
        }
    }

    /**
     * Sends a local broadcast with the given action and extras; null or empty extras mean nothing
     * is sent at all.
     */
    private void notifyAcitivity(String action2, Bundle extras) {
        Intent intent = new Intent(action2);
        if (extras != null && !extras.isEmpty()) {
            intent.putExtras(extras);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Comment notifications carry the parsed snap object and open FeedSnapMeActivity.
     */
    private void generateCommentSnapNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.thumbnail = remoteMessage.getData().get("thumbnail");
        notification.snapObject = parseSnapObject(remoteMessage.getData().get("snap"));
        notification.createdAt = remoteMessage.getData().get("createdAt");

        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, FeedSnapMeActivity.class);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TASK replaces
        // any existing task with the launched activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notificationUtils.showNotificationMessage(notification, null, intent);
    }

    /**
     * Follow notifications carry user fields and open MainActivity with no extra launch flags.
     */
    private void generateFollowNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.activityId = remoteMessage.getData().get("activityId");
        notification.statusUser = remoteMessage.getData().get("statusUser");
        notification.userImage = remoteMessage.getData().get("userImage");
        notification.userName = remoteMessage.getData().get("userName");
        notification.createdAt = remoteMessage.getData().get("createdAt");

        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, MainActivity.class);
        notificationUtils.showNotificationMessage(notification, null, intent);
    }

    private void generateExternalLinkNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.link = remoteMessage.getData().get("link");
        notification.thumbnail = remoteMessage.getData().get("thumbnail");
        notification.createdAt = remoteMessage.getData().get("createdAt");

        notificationUtils = new NotificationUtils(this);
        // ACTION_VIEW on the parsed link opens it in whichever installed app handles that URI.
        Intent type = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.link));
        type.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationUtils.showNotificationMessage(notification, null, type);
    }

    /**
     * The snap notification opens MainActivity rather than the snap screen used for likes and
     * comments.
     */
    private void generateSnapNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.createdAt = remoteMessage.getData().get("createdAt");
        notification.snapObject = parseSnapObject(remoteMessage.getData().get("snap"));

        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationUtils.showNotificationMessage(notification, null, intent);
    }


    /**
     * Places two bitmaps side by side on a square canvas. For example, c of 120x90 scales s to
     * 120x90; the width is 240, so the canvas is 240x240, with c at x=0 and the scaled s at x=120
     * across rows 0–89, and the rest left transparent.
     */
    public Bitmap combineImages(Bitmap c, Bitmap s) {
        Bitmap cs = null;
        Bitmap ns = null;

        // Scaling s to c's exact size means both halves match. With equal widths the comparison
        // below takes the else branch, giving twice the shared width.
        ns = Bitmap.createScaledBitmap(s, c.getWidth(), c.getHeight(), false);

        int width = 0;

        if (c.getWidth() > ns.getWidth()) {
            width = c.getWidth() + ns.getWidth();
        } else {
            width = ns.getWidth() + ns.getWidth();
        }

        cs = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);

        Canvas comboImage = new Canvas(cs);

        comboImage.drawBitmap(c, 0f, 0f, null);
        comboImage.drawBitmap(ns, c.getWidth(), 0f, null);

        return cs;
    }


    /**
     * A match payload is JSON under key "0". A MATCH_EVENT with a scorerTeam uses the scoring
     * team's image as the icon; anything else joins the team_1 and team_2 images with
     * combineImages.
     */
    private void generateMatchEventNotification(RemoteMessage remoteMessage) {

        com.app.snapgoalapp.data.network.model.Notification notification = new Notification();

        try {
            JSONObject json = new JSONObject(remoteMessage.getData().get("0"));

            Bitmap icon = null;

            // If "match" is absent, optJSONObject returns null and the chained call throws; the
            // outer catch then skips the notification.
            if (json.optString("type").equals("MATCH_EVENT") && (json.optJSONObject("match").optJSONObject("scorerTeam") != null)) {

                icon = getBitmapFromURL(json.optJSONObject("match").optJSONObject("scorerTeam").optString("image"));

            } else {
                icon = ((getBitmapFromURL(json.optJSONObject("match").optJSONObject("team_1").optString("image"))));

                Bitmap icon1 = (getBitmapFromURL(json.optJSONObject("match").optJSONObject("team_2").optString("image")));

                // If either team image download returned null, combineImages throws and the catch
                // below drops the notification.
                icon = combineImages(icon, icon1);
            }


            notification.type = json.optString("type");
            notification.headline = json.optString("headline");
            notification.body = json.optString("body");
            // The "match" value is re-serialized by optString and parsed by Gson into a Match
            // model.
            notification.match = parseMatchObject(json.optString("match"));

            notificationUtils = new NotificationUtils(this);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // This four-argument overload passes the downloaded or combined bitmap along with the
            // model.
            notificationUtils.showNotificationMessage(notification, null, intent, icon);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Video notifications carry link, thumbnail and activity id and open VideoActivity.
     */
    private void generateVideoNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.activityId = remoteMessage.getData().get("activityId");
        notification.thumbnail = remoteMessage.getData().get("thumbnail");
        notification.link = remoteMessage.getData().get("link");
        notification.createdAt = remoteMessage.getData().get("createdAt");

        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, VideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notificationUtils.showNotificationMessage(notification, null, intent);
    }

    /**
     * Guess notifications carry both team image URLs for NotificationUtils and open MainActivity.
     */
    private void generateGuessNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.activityId = remoteMessage.getData().get("activityId");
        notification.teamImageOne = remoteMessage.getData().get("teamImageOne");
        notification.teamImageTwo = remoteMessage.getData().get("teamImageTwo");
        notification.createdAt = remoteMessage.getData().get("createdAt");
        notification.thumbnail = remoteMessage.getData().get("thumbnail");


        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationUtils.showNotificationMessage(notification, null, intent);
    }

    /**
     * Like notifications open FeedSnapMeActivity, as comment notifications do.
     */
    private void generateLikeSnapNotification(RemoteMessage remoteMessage) {
        com.app.snapgoalapp.data.network.model.Notification notification = new com.app.snapgoalapp.data.network.model.Notification();
        notification.type = remoteMessage.getData().get("type");
        notification.headline = remoteMessage.getData().get("headline");
        notification.body = remoteMessage.getData().get("body");
        notification.thumbnail = remoteMessage.getData().get("thumbnail");
        notification.snapObject = parseSnapObject(remoteMessage.getData().get("snap"));
        notification.createdAt = remoteMessage.getData().get("createdAt");

        notificationUtils = new NotificationUtils(this);
        Intent intent = new Intent(this, FeedSnapMeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notificationUtils.showNotificationMessage(notification, null, intent);
    }

    /**
     * Reads five required fields with getLong and getString, which throw on a missing key, then
     * replaces the object with a full Gson parse. On any Throwable the partly filled object is
     * returned; for example, a missing "src" leaves only userId, id and thumbnail set and skips
     * the Gson parse.
     */
    private SnapModel parseSnapObject(String objectString) {
        SnapModel snapObge = new SnapModel();
        try {
            JSONObject jsonObject = new JSONObject(objectString);
            snapObge.setUserId(jsonObject.getLong("user_id"));
            snapObge.setId(jsonObject.getLong("id"));
            snapObge.setThumbnail(jsonObject.getString("thumbnail"));
            snapObge.setSrc(jsonObject.getString("src"));
            snapObge.setType(jsonObject.getString("type"));
            Log.d(TAG, "parseSnapObject:1  " + snapObge);
            Gson gson = new Gson();
            // The Gson result replaces the hand-filled object entirely, so the earlier setters
            // only serve as a check that the required keys exist.
            snapObge = gson.fromJson(objectString, SnapModel.class);
            Log.d(TAG, "parseSnapObject:2  " + snapObge);

        } catch (Throwable t) {
            Log.d(TAG, "parseSnapObject: " + t.getMessage());
        }
        return snapObge;
    }

    /**
     * Any Gson failure is logged and the empty Match created above is returned instead.
     */
    private Match parseMatchObject(String objectString) {
        Match match = new Match();
        try {
            Gson gson = new Gson();
            match = gson.fromJson(objectString, Match.class);
        } catch (Throwable t) {
            Log.d(TAG, "parseMatchObject: " + t.getMessage());
        }
        return match;
    }


    /**
     * Showing upload notification with the snap's picture
     */
    private void showUploadedNotification(RemoteMessage remoteMessage) {
        try {
            // Seconds since the epoch, reduced modulo Integer.MAX_VALUE, serve as both the
            // notification id and the PendingIntent request code. For example, 5,000,123 ms gives
            // id 5000. Two uploads within the same second share an id, and the later notification
            // replaces the earlier one.
            int not_nu = (int) (((new Date()).getTime() / 1000L) % Integer.MAX_VALUE);
            final NotificationManager mNotifyMgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            // The dismiss intent is keyed by the same id so its close action targets this
            // notification.
            PendingIntent dismissIntent = NotificationActivity.getDismissIntent(not_nu, this);
            Notification notification = new Notification();
            notification.type = remoteMessage.getData().get("type");
            String message = remoteMessage.getData().get("message");
            notification.snapObject = parseSnapObject(remoteMessage.getData().get("snap"));

            URL url;
            Bitmap bitmap;

            // Video snaps show their thumbnail and other snaps their source image. The URL is kept
            // for the large icon, which downloads the same image a second time inside the builder
            // chain.
            if (notification.snapObject.getType().equals("VIDEO")) {
                url = new URL(notification.snapObject.getThumbnail());
                bitmap = getBitmapFromURL(notification.snapObject.getThumbnail());
            } else {
                url = new URL(notification.snapObject.getSrc());
                bitmap = getBitmapFromURL(notification.snapObject.getSrc());
            }


            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            // The model travels to MainActivity as a Serializable extra under "notification".
            bundle.putSerializable("notification", notification);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Channels exist only from Android O. Creating a channel whose id already exists does
            // not add a second one, so repeating this on every upload is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("com.snapgoal.snapgoal.ONE",
                        "Channel One", NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(true);
                mChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                mNotifyMgr.createNotificationChannel(mChannel);
            }

            // The per-notification request code, together with FLAG_UPDATE_CURRENT, keeps intents
            // of different uploads apart. FLAG_IMMUTABLE is required on recent Android releases.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    not_nu,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "com.snapgoal.snapgoal.ONE");
            // The "watch" action reuses the content intent, so tapping the body and tapping watch
            // both open MainActivity with the serialized notification.
            mBuilder.setPriority(android.app.Notification.PRIORITY_MAX)
                    .setSmallIcon(R.drawable.app_notifications_logo)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setLights(182686976, 300, 100)
                    .setContentTitle(getString(R.string.upload_snap))
                    .setContentText(message)
                    .setLargeIcon(BitmapFactory.decodeStream(url.openConnection().getInputStream()))
                    .setContentIntent(resultPendingIntent)
                    .addAction(R.drawable.ic_close_black_24dp, getString(R.string.close), dismissIntent)
                    .addAction(R.drawable.ic_open_in_browser_black_24dp, getString(R.string.watch),
                            resultPendingIntent);


            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(getString(R.string.upload_snap));
            // Html.fromHtml strips markup from the server message for the expanded summary line.
            bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
            bigPictureStyle.bigPicture(bitmap);
            mBuilder.setStyle(bigPictureStyle);

            mNotifyMgr.notify(not_nu, mBuilder.build());

        } catch (Exception ee) {
            // Any failure, from a malformed URL to a failed download, is only logged, and no
            // upload notification appears.
            Log.d("SnapGoal", "Exception " + ee.getMessage());
        }


    }

    /**
     * Showing notification with text only
     */
    private void showFaildUploadedNotification() {
        try {
            int not_nu = (int) (((new Date()).getTime() / 1000L) % Integer.MAX_VALUE);
            final NotificationManager mNotifyMgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("com.snapgoal.snapgoal.ONE",
                        "Channel One", NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(true);
                mChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                mNotifyMgr.createNotificationChannel(mChannel);
            }

            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    not_nu,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "com.snapgoal.snapgoal.ONE");
            mBuilder.setPriority(android.app.Notification.PRIORITY_MAX)
                    .setSmallIcon(R.drawable.app_notifications_logo)
                    .setColor(getResources().getColor(R.color.colorPrimaryDark))
                    .setLights(182686976, 300, 100)
                    .setContentTitle(getString(R.string.upload_snap))
                    .setContentText(getString(R.string.upload_faild_status))
                    .setContentIntent(resultPendingIntent);

            mNotifyMgr.notify(not_nu, mBuilder.build());

        } catch (Exception ee) {
            Log.d("SnapGoal", "Exception " + ee.getMessage());
        }
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread. A malformed URL or an
     * I/O error returns null, and decodeStream also returns null for data it cannot decode, so
     * callers must handle a null bitmap.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
