/*
 * Gives the intro presenter its data access by delegating to the ApiHelper and PreferencesHelper
 * passed to the base class. The network methods return the helper's Observables unchanged, so the
 * caller chooses the schedulers and decides when to subscribe.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IntroInteractor extends BaseInteractor implements IntroMvpInteractor {

    @Inject
    public IntroInteractor(PreferencesHelper preferencesHelper,
                                        ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<GetStartedResponse> doGetStartedApiCall(String language) {
        // The language is passed through as given; the presenter reads it from the stored options.
        return getApiHelper().doGetStartApiCall(language);
    }

    @Override
    public Observable<LogInResponse> doUpdateOptionApiCall(String userId, String language) {
        return getApiHelper().doUpdateOptionsApiCall(userId, language);
    }

    @Override
    public void setUserId(Long id) {

        // Saves the id as the current user id through the preferences helper.
        getPreferencesHelper().setCurrentUserId(id);
    }
}
