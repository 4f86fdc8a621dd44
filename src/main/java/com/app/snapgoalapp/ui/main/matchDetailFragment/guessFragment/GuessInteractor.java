/*
 * Sends a score prediction for the signed-in user. predictScore takes the current user ID from
 * preferences as a string, adds it to the match ID and the two scores, and returns the API
 * helper's Observable as it is.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuessInteractor extends BaseInteractor
        implements GuessMvpInteractor {

    @Inject
    public GuessInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<Object> predictScore(String matchId, int scoreA, int scoreB) {
        String userId = String.valueOf(getPreferencesHelper().getCurrentUserId());
        return getApiHelper().predictScore(matchId, scoreA, scoreB, userId);
    }

}
