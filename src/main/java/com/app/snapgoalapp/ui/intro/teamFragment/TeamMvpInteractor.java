/*
 * Declares the network calls and stored-state writes the team step needs: subscribing the chosen
 * teams, fetching and saving an auth token, updating the profile, and saving the user profile and
 * team ids. Each network call returns an Observable that the caller must subscribe to.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface TeamMvpInteractor extends MvpInteractor {

    void saveAuthToken(String token);

    Observable<AuthTokenResponse> getAuthTokenApiCall(String s);

    Observable<SubscribeModel> doSubscribeApiCall(JSONObject s);

    /**
     * The presenter calls this overload when a user is known and passes the user id as the second
     * argument.
     */
    Observable<SubscribeModel> doSubscribeApiCall(JSONObject object, String id);

    Observable<LogInResponse> doUpdateInApiCall(String profileId, String name, String email, String image, String si, String aTrue, String aTrue2, String aTrue3);

    Observable<LogInResponse> doUpdateApiCall(String profileId, String object);

    void saveUserProfile(String fcm_token, Long user_id, String profile_id, String profile_name, String email, String image, String count);

    void setTeamIds(String teamIds);
}
