/*
 * Declares what the login presenter may ask of its data layer. It offers four calls that return
 * Observables for the token, log-in, sign-in and update requests. It also offers three writes that
 * store the user profile, the chosen team ids and the auth token.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface LoginDMvpInteractor extends MvpInteractor {

    Observable<AuthTokenResponse> getAuthTokenApiCall(String hash);

    Observable<LogInResponse> doLogInApiCall(String token,String language);

    /**
     * Options and extra info travel as strings; the presenter serialises its JSONObjects with
     * toString before calling.
     */
    Observable<LogInResponse> doSignInApiCall(String id, String source, String email, String name, String picture, String options, String extarInfo);

    Observable<LogInResponse> doUpdateInApiCall(String id, String source, String email, String name, String picture, String source1, String test_0, String options);

    /**
     * The presenter fills the last parameter with the user's credits count as text.
     */
    void saveUserProfile(String source, Long id, String email, String name, String profileId, String imageUrl,String credit);

    void saveTeamsSelected(String teamIds);

    void saveAuthToken(String token);
}
