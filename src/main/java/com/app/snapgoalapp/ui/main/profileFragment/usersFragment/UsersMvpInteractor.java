/*
 * Declares the three network requests the users presenter can make, each returning an Observable
 * of the response model: followers and following pages, and a follow-status change.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.data.network.model.FAndFResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface UsersMvpInteractor extends MvpInteractor {
    Observable<FAndFResponse> getFollowersApiCall(String offset, String userId,String type,String localeImage);
    Observable<FAndFResponse> getFollowingApiCall(String offset, String userId,String type,String localeImage);
    Observable<StatusModel> changeStatusApiCall(String userId,String target_id);
}
