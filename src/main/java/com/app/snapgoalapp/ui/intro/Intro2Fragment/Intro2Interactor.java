/*
 * Adapts the network and preferences helpers to the intro screen's interactor contract. Every
 * Observable method hands its arguments unchanged to the matching ApiHelper call and returns that
 * stream without subscribing, so threading and subscription are left to the caller. The void
 * methods write straight to PreferencesHelper or to the inherited login helper. Both helpers come
 * in through the constructor and are held by BaseInteractor.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Intro2Interactor extends BaseInteractor implements Intro2MvpInteractor {


    /**
     * Injected constructor; the two helpers are kept by BaseInteractor and read back through
     * getApiHelper and getPreferencesHelper.
     */
    @Inject
    public Intro2Interactor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override

    public Observable<GetStartedResponse> doGetStartedApiCall(String lang) {
        return getApiHelper().doGetStartApiCall(lang);
    }

    @Override
    public Observable<LogInResponse> doUpdateOptionApiCall(String id, String options) {
        return getApiHelper().doUpdateOptionsApiCall(id, options);
    }

    @Override
    public void setUserId(Long userId) {
        getPreferencesHelper().setCurrentUserId(userId);

    }

    @Override
    public Observable<AuthTokenResponse> getAuthTokenApiCall(String hash) {
        return getApiHelper().getAuthTokenApiCall(hash);
    }

    @Override
    public Observable<LogInResponse> doLogInApiCall(String s, String s1) {
        return getApiHelper().doLogInApiCall(s, s1);
    }


    @Override
    public Observable<LogInResponse> doSignInApiCall(String source, String sourceId, String email, String name, String image, String options,String extra) {
        return getApiHelper().doSignInApiCall(source, sourceId, email, name, image, options,extra);
    }

    /**
     * The call goes to ApiHelper.doUpdateApiCall, with the user id first and the other seven
     * fields in the same order.
     */
    @Override
    public Observable<LogInResponse> doUpdateInApiCall(String id, String source, String sourceId, String email, String name, String image, String options,String extra) {
        return getApiHelper().doUpdateApiCall(id, source, sourceId, email, name, image, options,extra);
    }

    /**
     * Forwards to the inherited setUserAsLoggedIn with the arguments in the same order; the
     * presenter supplies credits as text through String.valueOf.
     */
    @Override
    public void saveUserProfile(String accessToken, Long id, String sourceId, String name, String email, String image, String credits) {
        setUserAsLoggedIn(accessToken, id, sourceId, name, email, image, credits);
    }

    /**
     * Receives the comma-joined id string built by Intro2Presenter.saveTeamsIds and stores it
     * whole.
     */
    @Override
    public void saveTeamsSelected(String s) {
        getPreferencesHelper().setTeamIds(s);
    }

    @Override
    public void saveAuthToken(String s) {
        getPreferencesHelper().saveAuthToken(s);
    }


}
