/*
 * Gives the main screen its data access by passing calls through to the preferences and API
 * helpers held by its base class. The guideline flag is read from and written to stored
 * preferences. The API methods return the helper's Observables without subscribing, so scheduling
 * and subscription are left to the caller.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.ConfigResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MainInteractor extends BaseInteractor implements MainMvpInteractor {

    @Inject
    public MainInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public boolean getGideLineFlag() {
        return getPreferencesHelper().getGideLineFlag();
    }

    @Override
    public void setGideLineFlag(boolean firstTime) {
        getPreferencesHelper().setGideLineFlag(firstTime);
    }

    @Override
    public boolean getGideLineSnapFlag() {
        return false;
    }

    @Override
    public void setGideLineSnapFlag(boolean firstTime) {
    }

    @Override
    public Observable<ConfigResponse> getConfigApiCall() {
        return getApiHelper().getConfigApp();
    }

    /**
     * The options string is passed on unchanged, so the caller decides which JSON keys it carries.
     */
    @Override
    public Observable<Object> updateOptions(String userId, String options) {
        return getApiHelper().updateOptions(userId,options);
    }
}
