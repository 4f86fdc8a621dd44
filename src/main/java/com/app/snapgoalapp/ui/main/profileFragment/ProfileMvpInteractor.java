/*
 * Declares the data operations the profile presenter relies on: a synchronous read of the locally
 * stored user, and two network calls returned as Observables that the presenter subscribes to.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface ProfileMvpInteractor extends MvpInteractor {
    User getProfileData();

    /**
     * ProfileInteractor passes this argument to the API as a user id.
     */
    Observable<ProfileInfoResponse> doProfileInfoApiCall(String token);

    Observable<StatusModel> changeStatusApiCall(String currentUserId, String otherUserId);
}
