/*
 * Contract for the settings data layer: sends a user's options payload to the server.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface SettingsMvpInteractor extends MvpInteractor {

    Observable<Object> updateOptions(String userId,String request);

}
