/*
 * Wraps the shared PreferencesHelper and ApiHelper for presenters and writes sign-in state into
 * preferences. Signing in stores the user fields and the signed-in mode. Signing out reuses that
 * path with nulls, then overwrites the mode. Subscribing stores only the user id and the
 * subscribed mode.
 */
package com.app.snapgoalapp.ui.base;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.utils.AppConstants;

public class BaseInteractor implements MvpInteractor {

    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    public BaseInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    @Override
    public ApiHelper getApiHelper() {
        return mApiHelper;
    }

    // accessToken is the sign-in provider's token; the API token is kept by saveAuthToken
    public void setUserAsLoggedIn(String accessToken, Long userId, String profileId, String name,
                                  String email, String imageUrl, String credits) {
        mPreferencesHelper.setCurrentUserId(userId);
        mPreferencesHelper.setProfileId(profileId);
        mPreferencesHelper.setCurrentUserName(name);
        mPreferencesHelper.setCurrentUserEmail(email);
        mPreferencesHelper.setCurrentUserProfilePicUrl(imageUrl);
        mPreferencesHelper.setCurrentUserScore(credits);
        mPreferencesHelper.setCurrentUserSignedInMode(AppConstants.SignInMode.SIGNED_IN_MODE);
    }

    public void setUserAsLoggedOut() {
        setUserAsLoggedIn(null, null, null, null, null, null, null);
        // Must come after the setUserAsLoggedIn call, which sets SIGNED_IN_MODE; in the other
        // order the user would stay marked as signed in.
        mPreferencesHelper.setCurrentUserSignedInMode(AppConstants.SignInMode.SIGNED_IN_MODE_SIGNED_OUT);
    }

    @Override
    public void setUserAsSubscribed(Long userId) {
        // Other profile fields keep their stored values; only the id and mode change.
        mPreferencesHelper.setCurrentUserId(userId);
        mPreferencesHelper.setCurrentUserSignedInMode(AppConstants.SignInMode.SIGNED_IN_MODE_SUBSCRIBED);
    }

    public boolean getGideLineSnapFlag() {
        return mPreferencesHelper.getGideLineSnapFlag();
    }

    /**
     * Passes straight to preferences; no copy of the flag is held here.
     */
    public void setGideLineSnapFlag(boolean flag) {
        mPreferencesHelper.setGideLineSnapFlag(flag);
    }
}
