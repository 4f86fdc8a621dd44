/*
 * Supplies the snaps-of-a-match request for the presenter. It passes all five arguments unchanged
 * to the ApiHelper held by BaseInteractor, which receives the injected preferences and API
 * helpers.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MatchSnapsInteractor extends BaseInteractor implements MatchSnapsMvpInteractor {
    @Inject
    public MatchSnapsInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<SnapsResponse> getSnapsApiCall(String matchId, String offset,
                                                     String limit, String type, String devicedId) {
        // No caching or mapping; the Observable comes straight from the API helper.
        return getApiHelper().getSnapsOfMatchApiCall(matchId, offset, limit, type, devicedId);
    }
}
