/*
 * Interactor for the add-team screen that passes league loading and subscription calls straight to
 * the ApiHelper and stores team ids through the PreferencesHelper. It holds no state of its own.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

public class AddTeamInteractor extends BaseInteractor implements AddTeamMvpInteractor {

    @Inject
    public AddTeamInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);

    }

    @Override
    public Observable<GetStartedResponse> getLeagues(String user_id) {
        return getApiHelper().doGetStartApiCall(user_id);
    }

    @Override
    public Observable<SubscribeModel> doSubscribeApiCall(JSONObject body, String source) {
        return getApiHelper().doSubscribeApiCall(body, source);
    }

    @Override
    public void setTeamIds(String teams) {

        getPreferencesHelper().setTeamIds(teams);
    }
}
