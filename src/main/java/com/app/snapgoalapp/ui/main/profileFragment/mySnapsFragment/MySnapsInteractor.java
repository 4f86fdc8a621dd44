/*
 * Passes the profile snaps query and snap deletion on to ApiHelper and hands back RxJava
 * Observables for the presenter to subscribe to. Preferences and API access come from the base
 * interactor.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MySnapsInteractor extends BaseInteractor implements MySnapsMvpInteractor {

    @Inject
    public MySnapsInteractor(PreferencesHelper preferencesHelper,
                             ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<SnapsResponse> getMySnapsApiCall(String userId, String offset, String limit, String currentUserId) {
        // All four arguments are forwarded unchanged as strings, including the page counter sent
        // as offset.
        return getApiHelper().doGetSnapsProfilePageApiCall(userId, offset, limit, currentUserId);
    }

    @Override
    public Observable<StatusModel> deleteSnap(String snapId) {
        return getApiHelper().deleteSnap(snapId);
    }
}
