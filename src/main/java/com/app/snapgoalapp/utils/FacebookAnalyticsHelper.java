/*
 * Sends app events to Facebook analytics through one AppEventsLogger made from a Context. A static
 * instance is created by init and read back with getInstance. Each send method packs its ids into
 * a Bundle, adds "os" set to "android" and logs the event under a fixed name. sendEngagementEvent
 * instead logs under the name the caller supplies.
 */
package com.app.snapgoalapp.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class FacebookAnalyticsHelper {

    private AppEventsLogger logger;
    private Context context;
    /**
     * Holds null until init runs, so getInstance callers get null before that; each further init
     * call replaces the instance.
     */
    private static FacebookAnalyticsHelper instance;

    /**
     * The constructor is public, so instances separate from the shared one can also be made.
     */
    public FacebookAnalyticsHelper(Context context){
        logger = AppEventsLogger.newLogger(context);
        this.context = context;
    }

    public static void init(Context context) {
        instance = new FacebookAnalyticsHelper(context);
    }

    public static FacebookAnalyticsHelper getInstance() {
        return instance;
    }

    public void sendLoginEvent(String userId, String loginType) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("loginType", loginType);
        loginParams.putString("os", "android");
        logger.logEvent("login", loginParams);
    }

    public void sendSnapClickedEvent(String userId, String snapId) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("snapId", snapId);
        loginParams.putString("os", "android");
        logger.logEvent("snapClicked", loginParams);
    }

    /**
     * The event name comes from the caller, so it controls the name under which the userId and
     * snapId parameters are grouped.
     */
    public void sendEngagementEvent(String event, String userId, String snapId) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("snapId", snapId);
        loginParams.putString("os", "android");
        logger.logEvent(event, loginParams);
    }

    public void sendCameraEvent(String userId) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("os", "android");
        logger.logEvent("cameraOpened", loginParams);
    }

    public void sendMyProfileEvent(String userId) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("os", "android");
        logger.logEvent("userProfileOpened", loginParams);
    }

    /**
     * The viewer goes under "userId" and the profile being viewed under "profileOwnerId".
     */
    public void sendOtherUserProfileEvent(String userId, String other) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("profileOwnerId", other);
        loginParams.putString("os", "android");
        logger.logEvent("otherUserProfileOpened", loginParams);
    }

    public void sendMatchDetailEvent(String userId, String matchId) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("matchId", matchId);
        loginParams.putString("os", "android");
        logger.logEvent("matchDetailOpened", loginParams);
    }

    public void sendNotificationEvent(String userId, String type) {
        Bundle loginParams = new Bundle();
        loginParams.putString("userId", userId);
        loginParams.putString("notificationType", type);
        loginParams.putString("os", "android");
        logger.logEvent("notificationClicked", loginParams);
    }
}
