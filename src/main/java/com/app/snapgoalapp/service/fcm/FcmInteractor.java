/*
 * Stores and reads back a messaging registration token through the preferences helper inherited
 * from BaseInteractor; the ApiHelper is only handed up to the base class.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import javax.inject.Inject;

public class FcmInteractor extends BaseInteractor implements FcmMvpInteractor {

    @Inject
    public FcmInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public void saveFCMRegistrationID(String token) {
        getPreferencesHelper().setFCMToken(token);
    }

    @Override
    public String getFCMRegistrationID(String key) {
        return getPreferencesHelper().getFCMToken();
    }
}
