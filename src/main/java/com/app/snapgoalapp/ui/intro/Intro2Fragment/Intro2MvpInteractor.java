/*
 * Declares the data operations the intro screen's presenter relies on: Observable-returning server
 * calls for getting started, login, option updates, sign-in, profile updates and auth tokens, plus
 * void setters that persist the user id, profile, selected team ids and auth token.
 * Intro2Interactor implements each one by delegating to ApiHelper or PreferencesHelper.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface Intro2MvpInteractor extends MvpInteractor {
    Observable<GetStartedResponse> doGetStartedApiCall(String lang);

    Observable<LogInResponse> doLogInApiCall(String name, String lang);

    Observable<LogInResponse> doUpdateOptionApiCall(String userId, String s);

    void setUserId(Long userId);
    Observable<AuthTokenResponse> getAuthTokenApiCall(String hash);
    Observable<LogInResponse> doSignInApiCall(String source, String sourceId, String email, String name, String image, String options,String extra);
    Observable<LogInResponse>  doUpdateInApiCall(String id, String source, String sourceId, String email, String name, String image, String options, String extra);

    void saveUserProfile(String accessToken, Long id, String sourceId, String name, String email, String image, String credits);

    void saveTeamsSelected(String teamsIds);

    void saveAuthToken(String token);
}
