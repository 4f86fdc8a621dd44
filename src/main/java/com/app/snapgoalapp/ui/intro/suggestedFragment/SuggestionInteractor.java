/*
 * Passes the suggestion screen's two network calls through to the shared ApiHelper, returning its
 * Observables unchanged. The preferences and API helpers are given to BaseInteractor through the
 * injected constructor, and getApiHelper reads the API one back.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SuggestionInteractor extends BaseInteractor implements SuggestionMvpInteractor {


    @Inject
    public SuggestionInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<FeaturedDataResponse> getFeaturedUserApiCall(String offset, String limit, String userId ,String language) {
        // All four arguments go through as strings exactly as the presenter formatted them.
        return getApiHelper().getFeaturedUserApiCall(offset, limit, userId , language);
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String userId, String memberId) {
        return getApiHelper().changeStatusApiCall(userId, memberId);
    }

}
