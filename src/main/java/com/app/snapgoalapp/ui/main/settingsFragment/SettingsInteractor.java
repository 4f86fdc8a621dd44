/*
 * Supplies the settings screen's data access: the preferences and API helpers go to the base
 * class, and updateOptions forwards a user id and an options string to the API helper unchanged.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingsInteractor extends BaseInteractor implements SettingsMvpInteractor {

    @Inject
    public SettingsInteractor(PreferencesHelper preferencesHelper,
                              ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<Object> updateOptions(String userId,String request) {
        return getApiHelper().updateOptions(userId,request);
    }
}
