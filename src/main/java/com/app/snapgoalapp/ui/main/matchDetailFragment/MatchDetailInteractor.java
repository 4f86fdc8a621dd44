/*
 * Data access for the match detail screen: its one query forwards a match id to the shared
 * ApiHelper and returns that Observable unchanged, leaving threading and errors to whoever
 * subscribes.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.MatchDetailResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MatchDetailInteractor extends BaseInteractor implements MatchDetailMvpInteractor {

    @Inject
    public MatchDetailInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<MatchDetailResponse> getMatchDetail(String matchId) {
        return getApiHelper().getMatchDetail(matchId);
    }
}
