/*
 * Declares the data operations the add-team screen needs: sending the chosen team ids for a user,
 * loading leagues for a language, and storing the saved comma-joined id string.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface AddTeamMvpInteractor extends MvpInteractor {

    Observable<SubscribeModel> doSubscribeApiCall(JSONObject json, String userId);

    Observable<GetStartedResponse> getLeagues(String language);

    void setTeamIds(String teamsIds);
}
