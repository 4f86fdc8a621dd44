/*
 * Data-side MVP contract: exposes the preferences and API helpers and marks a user as subscribed.
 */
package com.app.snapgoalapp.ui.base;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

public interface MvpInteractor {

    PreferencesHelper getPreferencesHelper();

    ApiHelper getApiHelper();

    void setUserAsSubscribed(Long userId);
}
