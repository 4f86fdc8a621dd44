/*
 * Data layer for the snap list screen. Each method passes its arguments unchanged to the ApiHelper
 * held by BaseInteractor and returns that Observable without subscribing, switching threads or
 * caching. The PreferencesHelper is only handed to the base class.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SnapListInteractor extends BaseInteractor implements SnapListMvpInteractor {

    /**
     * Both helpers go to BaseInteractor, and later calls reach the API through getApiHelper().
     */
    @Inject
    public SnapListInteractor(PreferencesHelper preferencesHelper,
                              ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<SnapsResponse> getSnapsByTeamApiCall(String deviceType, String id, String userLang, String token) {
        return getApiHelper().doGetSnapsByTeamApiCall(deviceType, id, userLang, token);
    }

    /**
     * Same as the by-team call plus a type argument, which is passed in second position exactly as
     * received.
     */
    @Override
    public Observable<SnapsResponse> getSnapsByTypeApiCall(String deviceType, String type, String id, String userLang, String token) {
        return getApiHelper().doGetSnapsByTypeApiCall(deviceType, type, id, userLang, token);
    }

    /**
     * Takes userId first, then device type, language and token, in the same order the ApiHelper
     * method expects.
     */
    @Override
    public Observable<FeaturedDataResponse> getFeaturedUserApiCall(String userId, String deviceType, String userLang, String token) {
        return getApiHelper().getFeaturedUserApiCall(userId, deviceType, userLang, token);
    }

    /**
     * Needs only the snap id and token. There are no device or language arguments here.
     */
    @Override
    public Observable<StatusModel> changeStatusApiCall(String snapId, String token) {
        return getApiHelper().changeStatusApiCall(snapId, token);
    }
}
