/*
 * Supplies profile data to the profile presenter from two sources. The current user's stored name
 * and picture URL are read synchronously into a fresh User. Loading profile info and changing
 * status are both network calls that forward to the ApiHelper and return its Observable unchanged,
 * so threading and subscription are left to the caller.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProfileInteractor extends BaseInteractor implements ProfileMvpInteractor {
    @Inject
    public ProfileInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public User getProfileData() {
        User profileModel = new User();

        // Each preference is read twice, once for the null check and once for the value. A null
        // leaves that User field as the User constructor set it.
        if (getPreferencesHelper().getCurrentUserProfilePicUrl() != null) {
            profileModel.setImage(getPreferencesHelper().getCurrentUserProfilePicUrl());
        }

        if (getPreferencesHelper().getCurrentUserName() != null) {
            profileModel.setName(getPreferencesHelper().getCurrentUserName());
        }

        return profileModel;
    }

    @Override
    public Observable<ProfileInfoResponse> doProfileInfoApiCall(String userId) {
        // The id arrives as text; the presenter sends the stored numeric id converted with
        // String.valueOf.
        return getApiHelper().doProfileInfoApiCall(userId);
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String currentUserId, String otherUserId) {
        return getApiHelper().changeStatusApiCall(currentUserId,otherUserId);
    }
}
