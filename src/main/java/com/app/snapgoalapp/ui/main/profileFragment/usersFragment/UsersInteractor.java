/*
 * Gives the users presenter its network calls by passing each request unchanged to the ApiHelper
 * held by BaseInteractor. Every method returns that helper's Observable as is, with no caching or
 * changes to its arguments.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.FAndFResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UsersInteractor extends BaseInteractor implements UsersMvpInteractor {

    @Inject
    public UsersInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<FAndFResponse> getFollowersApiCall(String offset, String userId,String type,String localeImage) {
        return getApiHelper().doFollowersApiCall(offset, userId,type,localeImage);
    }

    @Override
    public Observable<FAndFResponse> getFollowingApiCall(String offset, String userId,String type,String localeImage) {
        return getApiHelper().doFollowingApiCall(offset, userId,type,localeImage);
    }

    /**
     * The arguments are passed to the helper in the order received.
     */
    @Override
    public Observable<StatusModel> changeStatusApiCall(String id,String userId) {
        return getApiHelper().changeStatusApiCall(id,userId);
    }
}
