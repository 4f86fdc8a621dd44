/*
 * Data layer for the video presenter; it hands the preferences and API helpers to BaseInteractor,
 * and the presenter reaches the preferences through getPreferencesHelper.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VideoInteractor extends BaseInteractor implements VideoMvpInteractor {
    @Inject
    public VideoInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<MySnaps> doGetVideoDetails(String id) {
        return null;
    }
}
