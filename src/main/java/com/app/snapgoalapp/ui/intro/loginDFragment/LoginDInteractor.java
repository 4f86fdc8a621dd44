/*
 * Gives the login presenter its data access. Every network method forwards its arguments unchanged
 * to the base class's ApiHelper and returns that Observable without subscribing. Every save method
 * writes through the PreferencesHelper or through the base class's logged-in setter. Nothing runs
 * until the presenter subscribes, and the class holds no state beyond the two helpers passed to
 * the constructor.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginDInteractor extends BaseInteractor implements LoginDMvpInteractor {

    /**
     * Both helpers are handed to BaseInteractor, whose getters the methods below read from.
     */
    @Inject
    public LoginDInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<AuthTokenResponse> getAuthTokenApiCall(String hash) {
        return getApiHelper().getAuthTokenApiCall(hash);
    }

    @Override
    public Observable<LogInResponse> doLogInApiCall(String token, String language) {
        return getApiHelper().doLogInApiCall(token, language);
    }

    @Override
    public Observable<LogInResponse> doSignInApiCall(String id, String source, String email, String name, String picture, String options, String extarInfo) {
        return getApiHelper().doSignInApiCall(id, source, email, name, picture, options, extarInfo);
    }

    /**
     * The interface name doUpdateInApiCall maps onto the API helper's doUpdateApiCall, with the
     * same eight arguments in the same order.
     */
    @Override
    public Observable<LogInResponse> doUpdateInApiCall(String id, String source, String email, String name, String picture, String source1, String test_0, String options) {
        return getApiHelper().doUpdateApiCall(id, source, email, name, picture, source1, test_0, options);
    }

    @Override
    public void saveUserProfile(String source, Long id, String email, String name, String profileId, String imageUrl, String countryId) {
        // Forwards all seven values to the base class. The presenter fills the last argument with
        // the credits count.
        setUserAsLoggedIn( source,  id,  email,  name,  profileId,  imageUrl,countryId);
    }

    @Override
    public void saveTeamsSelected(String teamIds) {
        getPreferencesHelper().setTeamIds(teamIds);
    }

    @Override
    public void saveAuthToken(String token) {
        getPreferencesHelper().saveAuthToken(token);
    }
}
