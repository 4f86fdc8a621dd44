/*
 * Shared constants for the app: broadcast and notification keys, the service base URL, preference
 * and database names, status strings, notification ids, a topic name, and the sign-in modes with
 * their numeric codes. Nothing here is computed at run time, and the private constructor stops
 * anyone making an instance.
 */
package com.app.snapgoalapp.utils;

public final class AppConstants {

    public static final String REGISTRATION_COMPLETE = "registrationComplete",
            PUSH_NOTIFICATION = "pushNotification",
            FOLLOWER_NOTIFICATION = "followerNotification",
            SCORE_LEVEL = "scoreLevel";

    public static final String BASE_URL = "https://api.sample-service.example/";

    public static final String PREF_NAME = "snap_goal_pref";

    public static final String DB_NAME = "snap_goal.db";

    public static final String STATUS_CODE_SUCCESS = "success";

    public static final String STATUS_CODE_FAILED = "failed";

    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * Negative sentinel for an index or row id that has no value; -1 cannot be a valid
     * non-negative index.
     */
    public static final long NULL_INDEX = -1L;

    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final int NOTIFICATION_ID = 100;

    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String TOPIC_GLOBAL = "SnapGoalAndroid";

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    /**
     * Each sign-in state carries a fixed int code from 0 to 4, so the mode can be stored or
     * compared as a number through getType.
     */
    public enum SignInMode {
        SIGNED_IN_MODE_SIGNED_OUT(0),
        SIGNED_IN_MODE_GOOGLE(1),
        SIGNED_IN_MODE_FB(2),
        SIGNED_IN_MODE(3),
        SIGNED_IN_MODE_SUBSCRIBED(4);

        private final int mType;

        SignInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
