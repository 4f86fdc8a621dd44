/*
 * Fetches a match's videos by passing the match id and language straight to the API helper kept by
 * BaseInteractor, returning its Observable as is. Both helpers arrive through the injected
 * constructor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.MySnapsResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MatchVideosInteractor extends BaseInteractor implements MatchVideosMvpInteractor {

    @Inject
    public MatchVideosInteractor(PreferencesHelper preferencesHelper,
                                 ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<MySnapsResponse> getMatchVideos(String matchId, String language) {
        return getApiHelper().getMatchVideos(matchId, language);
    }
}
