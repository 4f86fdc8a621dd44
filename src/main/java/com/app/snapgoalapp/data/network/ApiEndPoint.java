/*
 * Holds the relative paths of the server's REST resources and joins them to a base address. Each
 * path becomes a full address through url(). The request builder later fills the {name} parts
 * through path parameters, so a placeholder's name must match the addPathParameter key used with
 * that constant.
 */
package com.app.snapgoalapp.data.network;

import com.app.snapgoalapp.utils.AppConstants;

/**
 * SnapGoal API endpoints; {name} parts are path parameters.
 */
public final class ApiEndPoint {

    public static final String ENDPOINT_COUNTRIES = "countries";

    /**
     * {code} is filled by the "code" path parameter in doCountryApiCall.
     */
    public static final String ENDPOINT_COUNTRY_LEAGUES = "countries/{code}/leagues";

    public static final String ENDPOINT_SIGN_IN = "users";

    public static final String ENDPOINT_LOG_IN = "sessions";

    public static final String ENDPOINT_AUTH_TOKEN = "auth/token";

    /**
     * One path serves both the profile GET and the user update PUT; only the HTTP method tells
     * them apart.
     */
    public static final String ENDPOINT_USER = "users/{userId}";

    public static final String ENDPOINT_LOGOUT = "users/{userId}/logout";

    /**
     * Two helper methods send the same PUT here and differ only in how the reply is parsed.
     */
    public static final String ENDPOINT_OPTIONS = "users/{userId}/options";

    public static final String ENDPOINT_MUTE = "users/{userId}/mute";

    public static final String ENDPOINT_SUBSCRIPTIONS = "subscriptions";

    public static final String ENDPOINT_USER_SUBSCRIPTIONS = "users/{userId}/subscriptions";

    public static final String ENDPOINT_FOLLOWS = "follows";

    public static final String ENDPOINT_FOLLOWERS = "users/{userId}/followers";

    public static final String ENDPOINT_FOLLOWING = "users/{userId}/following";

    public static final String ENDPOINT_USER_SNAPS = "users/{userId}/snaps";

    public static final String ENDPOINT_NOTIFICATIONS = "users/{userId}/notifications";

    public static final String ENDPOINT_FEATURED_USERS = "featured-users";

    public static final String ENDPOINT_SEARCH = "search";

    public static final String ENDPOINT_CONFIG = "config";

    public static final String ENDPOINT_CONTACT = "contact";

    public static final String ENDPOINT_RATINGS = "ratings";

    /**
     * Single-snap store path; the batch path below is the one whose reply is parsed as an array of
     * statuses.
     */
    public static final String ENDPOINT_SNAPS = "snaps";

    public static final String ENDPOINT_SNAPS_BATCH = "snaps/batch";

    /**
     * The same path serves snap info with GET and snap removal with DELETE.
     */
    public static final String ENDPOINT_SNAP = "snaps/{snapId}";

    public static final String ENDPOINT_SNAP_CONFIRM = "snaps/{snapId}/confirm";

    public static final String ENDPOINT_SNAP_LIKES = "snaps/{snapId}/likes";

    public static final String ENDPOINT_SNAP_COMMENTS = "snaps/{snapId}/comments";

    public static final String ENDPOINT_COMMENT = "comments/{commentId}";

    public static final String ENDPOINT_COMMENT_LIKES = "comments/{commentId}/likes";

    public static final String ENDPOINT_REPORTS = "reports";

    public static final String ENDPOINT_VIEWS = "views";

    public static final String ENDPOINT_UPLOADS = "uploads";

    public static final String ENDPOINT_CALENDAR = "calendar";

    public static final String ENDPOINT_MATCHES = "matches";

    public static final String ENDPOINT_MATCH = "matches/{matchId}";

    public static final String ENDPOINT_MATCH_SNAPS = "matches/{matchId}/snaps";

    public static final String ENDPOINT_MATCH_VIDEOS = "matches/{matchId}/videos";

    public static final String ENDPOINT_MATCH_POSTS = "matches/{matchId}/posts";

    public static final String ENDPOINT_PREDICTIONS = "matches/{matchId}/predictions";

    public static final String ENDPOINT_POST_COMMENTS = "posts/{postId}/comments";

    public static final String ENDPOINT_POST_LIKES = "posts/{postId}/likes";

    public static final String ENDPOINT_STORIES = "stories";

    /**
     * {type} is the only path part that the match story and team story calls fill.
     */
    public static final String ENDPOINT_STORIES_BY_TYPE = "stories/{type}";

    private ApiEndPoint() {
        // This class is not publicly instantiable
    }

    // Full URL of an endpoint: the "snapgoal.baseUrl" property, else AppConstants.BASE_URL (read per call)
    public static String url(String endpoint) {
        // The system property is used when set, otherwise the constant. It is read on every call,
        // so setting the property changes the address of later requests.
        String base = System.getProperty("snapgoal.baseUrl", AppConstants.BASE_URL);
        // A slash is added only when missing, so a base ending in "api" plus "snaps" gives
        // "api/snaps", and a base already ending in "/" is not doubled. Endpoints therefore must
        // not begin with a slash.
        return (base.endsWith("/") ? base : base + "/") + endpoint;
    }
}
