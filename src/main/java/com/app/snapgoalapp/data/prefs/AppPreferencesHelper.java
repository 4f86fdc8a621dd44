/*
 * Keeps the app's session and settings in one private SharedPreferences file whose name is
 * injected, and serves them through the typed methods of PreferencesHelper. Simple values use one
 * key each. The user and the upload queue are Gson JSON strings, options are one JSON object's
 * text, and guessed matches are a string set. Every write uses apply(), which updates the
 * in-memory copy at once and writes to disk in the background. Reads fall back to null, "", false,
 * 0, -1 or an empty object or list when a key was never written.
 */
package com.app.snapgoalapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.ApplicationContext;
import com.app.snapgoalapp.di.PreferenceInfo;
import com.app.snapgoalapp.utils.AppConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    // These three keys are also read directly by MyFirebaseMessagingService
    private static final String PREF_KEY_USER_SIGNED_IN_MODE = "PREF_KEY_USER_SIGNED_IN_MODE";
    private static final String PREF_KEY_NOTIFICATION_COUNTER = "PREF_KEY_NOTIFICATION_COUNTER";
    /**
     * The stored key text is "FCM_REG_ID", not the constant's name. Changing any key string here
     * leaves values saved under the old text unreadable.
     */
    private static final String PREF_KEY_FCM_TOKEN = "FCM_REG_ID";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_CURRENT_USER_SCORE = "PREF_KEY_CURRENT_USER_SCORE";
    private static final String PREF_KEY_PROFILE_ID = "PREF_KEY_PROFILE_ID";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_USER = "PREF_KEY_USER";
    private static final String PREF_KEY_TEAM_IDS = "PREF_KEY_TEAM_IDS";
    private static final String PREF_KEY_OPTIONS = "PREF_KEY_OPTIONS";
    private static final String PREF_KEY_LOCATION = "PREF_KEY_LOCATION";
    private static final String PREF_KEY_APP_VERSION = "PREF_KEY_APP_VERSION";
    private static final String PREF_KEY_NOT_SHOW_DIALOG = "PREF_KEY_NOT_SHOW_DIALOG";
    private static final String PREF_KEY_LAST_TIME_SHOW_DIALOG = "PREF_KEY_LAST_TIME_SHOW_DIALOG";
    private static final String PREF_KEY_GUIDELINE = "PREF_KEY_GUIDELINE";
    private static final String PREF_KEY_GUIDELINE_SNAP = "PREF_KEY_GUIDELINE_SNAP";
    private static final String PREF_KEY_FOLLOW_SUGGESTIONS = "PREF_KEY_FOLLOW_SUGGESTIONS";
    private static final String PREF_KEY_GUESSED_MATCHES = "PREF_KEY_GUESSED_MATCHES";
    private static final String PREF_KEY_DEFAULT_SNAP_LIST = "PREF_KEY_DEFAULT_SNAP_LIST";
    private static final String PREF_KEY_UPLOAD_SNAP_LIST = "PREF_KEY_UPLOAD_SNAP_LIST";

    /**
     * Kept only so setLocation can build a Geocoder.
     */
    private final Context mContext;
    private final SharedPreferences mPrefs;
    /**
     * A default Gson used for both JSON-stored values, the User and the upload snap list.
     */
    private final Gson mGson = new Gson();

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mContext = context;
        // MODE_PRIVATE limits the file to this app.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentUserSignedInMode() {
        // With no stored mode, the signed-out type is returned, so a fresh install reads as signed
        // out. The caller gets the int type, not the enum.
        return mPrefs.getInt(PREF_KEY_USER_SIGNED_IN_MODE, AppConstants.SignInMode.SIGNED_IN_MODE_SIGNED_OUT.getType());
    }

    @Override
    public void setCurrentUserSignedInMode(AppConstants.SignInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_SIGNED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public Long getCurrentUserId() {
        // NULL_INDEX serves as "no id". For example, setCurrentUserId(null) stores NULL_INDEX, and
        // this getter turns it back into null. A real id equal to NULL_INDEX would also come back
        // as null.
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, AppConstants.NULL_INDEX);
        return userId == AppConstants.NULL_INDEX ? null : userId;
    }

    @Override
    public void setCurrentUserId(Long userId) {
        // Unboxes a non-null id; a null id maps to the same sentinel the getter checks for.
        long id = userId == null ? AppConstants.NULL_INDEX : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl).apply();
    }

    @Override
    public String getCurrentUserScore() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_SCORE, null);
    }

    @Override
    public void setCurrentUserScore(String score) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_SCORE, score).apply();
    }

    @Override
    public String getProfileId() {
        return mPrefs.getString(PREF_KEY_PROFILE_ID, null);
    }

    @Override
    public void setProfileId(String profileId) {
        mPrefs.edit().putString(PREF_KEY_PROFILE_ID, profileId).apply();
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void saveAuthToken(String token) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, token).apply();
    }

    @Override
    public void removeAuthToken() {
        // Removes the key rather than storing null, so getAccessToken returns its null default
        // again.
        mPrefs.edit().remove(PREF_KEY_ACCESS_TOKEN).apply();
    }

    @Override
    public String getFCMToken() {
        return mPrefs.getString(PREF_KEY_FCM_TOKEN, null);
    }

    @Override
    public void setFCMToken(String token) {
        mPrefs.edit().putString(PREF_KEY_FCM_TOKEN, token).apply();
    }

    // An empty user until one is saved: callers read it without a null check
    @Override
    public User getUser() {
        // With nothing stored, getString yields null, and Gson's fromJson returns null for a null
        // string, which leads to the blank-user fallback below.
        User user = mGson.fromJson(mPrefs.getString(PREF_KEY_USER, null), User.class);
        return user == null ? new User() : user;
    }

    @Override
    public void setUser(User user) {
        // A null user is written as the JSON text "null", which parses back to null and so also
        // reads as a blank User.
        mPrefs.edit().putString(PREF_KEY_USER, mGson.toJson(user)).apply();
    }

    // Comma-separated team ids
    @Override
    public String getTeamIds() {
        // Defaults to an empty string, so callers splitting the list get no ids rather than a
        // null.
        return mPrefs.getString(PREF_KEY_TEAM_IDS, "");
    }

    @Override
    public void setTeamIds(String teamIds) {
        mPrefs.edit().putString(PREF_KEY_TEAM_IDS, teamIds).apply();
    }

    @Override
    public JSONObject getOptions() {
        try {
            // The stored text defaults to "{}", so a fresh install gets an empty object. Text that
            // fails to parse also yields an empty object instead of an exception.
            return new JSONObject(mPrefs.getString(PREF_KEY_OPTIONS, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    // Merged into the saved options, as the server merges them: MainPresenter.updateSettings saves only some keys
    @Override
    public void saveOptions(JSONObject options) {
        // Starts from the saved object, so keys missing from the argument keep their old values.
        // For example, saved {"a":1,"b":2} plus {"b":3} gives {"a":1,"b":3}. Nothing is ever
        // removed this way.
        JSONObject all = getOptions();
        for (java.util.Iterator<String> keys = options.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                all.put(key, options.get(key));
            } catch (JSONException ignored) {
                // keys() only lists present keys
            }
        }
        mPrefs.edit().putString(PREF_KEY_OPTIONS, all.toString()).apply();
    }

    // Stored as "lat-lng-country", the form MainPresenter and SettingsPresenter split
    @Override
    public String getLocation() {
        return mPrefs.getString(PREF_KEY_LOCATION, "");
    }

    @Override
    public void setLocation(Location location) {
        // The device locale's country is the fallback when geocoding gives no country code.
        String country = Locale.getDefault().getCountry();
        try {
            // Geocoder.getFromLocation is a blocking call, so setLocation holds the calling thread
            // until it returns. Asking for one result is enough, since only the country code is
            // used.
            List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Each of a null list, an empty list and a missing country code leaves the locale
            // fallback in place.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryCode() != null) {
                country = addresses.get(0).getCountryCode();
            }
        } catch (IOException ignored) {
            // no geocoder service: keep the device's country
        }
        // Joins the parts with "-". For example, latitude 48.85, longitude 2.35 and code FR are
        // stored as "48.85-2.35-FR".
        mPrefs.edit().putString(PREF_KEY_LOCATION, location.getLatitude() + "-" + location.getLongitude() + "-" + country).apply();
    }

    @Override
    public int getNotificationCounter() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_COUNTER, 0);
    }

    @Override
    public void setNotificationCounter(int counter) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_COUNTER, counter).apply();
    }

    @Override
    public String getAppVersion() {
        return mPrefs.getString(PREF_KEY_APP_VERSION, "");
    }

    @Override
    public void setAppVersion(String version) {
        mPrefs.edit().putString(PREF_KEY_APP_VERSION, version).apply();
    }

    @Override
    public boolean getNotShowDialog() {
        return mPrefs.getBoolean(PREF_KEY_NOT_SHOW_DIALOG, false);
    }

    @Override
    public void setNotShowDialog(boolean notShow) {
        mPrefs.edit().putBoolean(PREF_KEY_NOT_SHOW_DIALOG, notShow).apply();
    }

    @Override
    public long getLastTimeShowDlog() {
        // -1 stands for "never shown", since no real time value is stored until the setter runs.
        return mPrefs.getLong(PREF_KEY_LAST_TIME_SHOW_DIALOG, -1);
    }

    @Override
    public void setLastTimeShowDlog(long time) {
        mPrefs.edit().putLong(PREF_KEY_LAST_TIME_SHOW_DIALOG, time).apply();
    }

    @Override
    public boolean getGideLineFlag() {
        return mPrefs.getBoolean(PREF_KEY_GUIDELINE, false);
    }

    @Override
    public void setGideLineFlag(boolean flag) {
        mPrefs.edit().putBoolean(PREF_KEY_GUIDELINE, flag).apply();
    }

    @Override
    public boolean getGideLineSnapFlag() {
        return mPrefs.getBoolean(PREF_KEY_GUIDELINE_SNAP, false);
    }

    @Override
    public void setGideLineSnapFlag(boolean flag) {
        mPrefs.edit().putBoolean(PREF_KEY_GUIDELINE_SNAP, flag).apply();
    }

    @Override
    public void setFollowSuggestions(boolean follow) {
        mPrefs.edit().putBoolean(PREF_KEY_FOLLOW_SUGGESTIONS, follow).apply();
    }

    @Override
    public boolean isMatchGuessed(String matchId) {
        // With no stored set, an empty one is used, so any match id reads as not guessed.
        return mPrefs.getStringSet(PREF_KEY_GUESSED_MATCHES, new HashSet<>()).contains(matchId);
    }

    @Override
    public void setMatchGuessed(String matchId) {
        // SharedPreferences forbids changing the set it returns, and an in-place edit may not be
        // saved, so a copy is made before adding. Adding an id that is already present leaves the
        // set unchanged.
        Set<String> guessed = new HashSet<>(mPrefs.getStringSet(PREF_KEY_GUESSED_MATCHES, new HashSet<>()));
        guessed.add(matchId);
        mPrefs.edit().putStringSet(PREF_KEY_GUESSED_MATCHES, guessed).apply();
    }

    @Override
    public boolean isSetDefaultSnapList() {
        return mPrefs.getBoolean(PREF_KEY_DEFAULT_SNAP_LIST, false);
    }

    @Override
    public void setDefaultSnapList() {
        // Only ever writes true; no method here clears this flag.
        mPrefs.edit().putBoolean(PREF_KEY_DEFAULT_SNAP_LIST, true).apply();
    }

    @Override
    public List<UploadSnapModel> getUploadSnapList() {
        // The TypeToken carries the generic list type, which a plain Class cannot express. A
        // missing key gives Gson a null string, and so an empty list.
        List<UploadSnapModel> list = mGson.fromJson(mPrefs.getString(PREF_KEY_UPLOAD_SNAP_LIST, null),
                new TypeToken<ArrayList<UploadSnapModel>>() {
                }.getType());
        // The list is parsed fresh on each call, so changing it saves nothing until it is passed
        // to setUploadSnapList.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void setUploadSnapList(List<UploadSnapModel> uploadSnapList) {
        // Rewrites the whole list under one key each time; a caller must read, change and write
        // back the full list to update a single entry.
        mPrefs.edit().putString(PREF_KEY_UPLOAD_SNAP_LIST, mGson.toJson(uploadSnapList)).apply();
    }
}
