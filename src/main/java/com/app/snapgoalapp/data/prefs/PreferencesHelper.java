/*
 * Contract for the app's saved local state: the session identity and tokens, the cached User,
 * option settings, location, dialog and guideline flags, guessed matches and the upload snap
 * queue. AppPreferencesHelper implements it over SharedPreferences. Code that depends only on this
 * interface can be given a different implementation.
 */
package com.app.snapgoalapp.data.prefs;

import android.location.Location;

import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.utils.AppConstants;

import org.json.JSONObject;

import java.util.List;

public interface PreferencesHelper {

    int getCurrentUserSignedInMode();

    void setCurrentUserSignedInMode(AppConstants.SignInMode mode);

    /**
     * A boxed Long so that "no user id" can be returned as null.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    String getCurrentUserScore();

    void setCurrentUserScore(String score);

    String getProfileId();

    void setProfileId(String profileId);

    String getAccessToken();

    void saveAuthToken(String token);

    void removeAuthToken();

    String getFCMToken();

    void setFCMToken(String token);

    User getUser();

    void setUser(User user);

    String getTeamIds();

    void setTeamIds(String teamIds);

    JSONObject getOptions();

    /**
     * The shown implementation merges the given keys into the saved options instead of replacing
     * them.
     */
    void saveOptions(JSONObject options);

    String getLocation();

    /**
     * Takes a Location, but getLocation returns text, so readers parse the stored form rather than
     * getting a Location back.
     */
    void setLocation(Location location);

    int getNotificationCounter();

    void setNotificationCounter(int counter);

    String getAppVersion();

    void setAppVersion(String version);

    boolean getNotShowDialog();

    void setNotShowDialog(boolean notShow);

    long getLastTimeShowDlog();

    void setLastTimeShowDlog(long time);

    boolean getGideLineFlag();

    void setGideLineFlag(boolean flag);

    boolean getGideLineSnapFlag();

    void setGideLineSnapFlag(boolean flag);

    void setFollowSuggestions(boolean follow);

    boolean isMatchGuessed(String matchId);

    void setMatchGuessed(String matchId);

    boolean isSetDefaultSnapList();

    /**
     * Takes no argument and only marks the flag as set.
     */
    void setDefaultSnapList();

    List<UploadSnapModel> getUploadSnapList();

    void setUploadSnapList(List<UploadSnapModel> uploadSnapList);
}
