/*
 * Gives the team-selection presenter its data access by passing each call straight to the
 * ApiHelper or PreferencesHelper held by BaseInteractor. Network methods return the helper's
 * Observable unchanged, so subscribing and thread choice are left to the caller. Storage methods
 * save the auth token, the team ids or the user profile.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

public class TeamInteractor extends BaseInteractor implements TeamMvpInteractor {

    @Inject
    public TeamInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<AuthTokenResponse> getAuthTokenApiCall(String registerAs) {
        return getApiHelper().getAuthTokenApiCall(registerAs);
    }

    @Override
    public Observable<SubscribeModel> doSubscribeApiCall(JSONObject jsonBody, String teamIds) {
        return getApiHelper().doSubscribeApiCall(jsonBody, teamIds);
    }

    @Override
    public Observable<SubscribeModel> doSubscribeApiCall(JSONObject jsonBody) {
        // This overload takes no team ids and forwards only jsonBody to the one-argument helper
        // call.
        return getApiHelper().doSubscribeApiCall(jsonBody);
    }

    @Override
    public Observable<LogInResponse> doUpdateInApiCall(String accessToken, String userName, String firstName, String lastName, String phoneNumber, String country, String isRepresent, String image) {
        // Names differ across layers: doUpdateInApiCall forwards to doUpdateApiCall, while
        // doUpdateApiCall below forwards to doUpdateOptionsApiCall. Arguments pass through in the
        // order the helper declares.
        return getApiHelper().doUpdateApiCall(accessToken, userName, firstName, lastName, phoneNumber, country, isRepresent, image);
    }


    @Override
    public Observable<LogInResponse> doUpdateApiCall(String isRepresent, String teamId) {
        return getApiHelper().doUpdateOptionsApiCall(isRepresent, teamId);
    }

    @Override
    public void saveUserProfile(String accessToken, Long userId, String userName, String firstName, String lastName, String country, String imageUrl) {
        // Delegates to setUserAsLoggedIn from BaseInteractor, passing the same arguments in the
        // same order.
        setUserAsLoggedIn(accessToken, userId, userName,  firstName, lastName, country, imageUrl);

    }

    @Override
    public void setTeamIds(String teamIds) {
        getPreferencesHelper().setTeamIds(teamIds);
    }

    @Override
    public void saveAuthToken(String authToken) {
        getPreferencesHelper().saveAuthToken(authToken);
    }

}
