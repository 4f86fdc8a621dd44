/*
 * Declares what the profile screen can ask of its presenter: load profile data locally and from
 * the server, change a user's status, post a tint event, and read the stored language and user id.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface ProfileMvpPresenter<V extends ProfileMvpView, I extends ProfileMvpInteractor> extends MvpPresenter<V, I> {

    void getProfileDataFromShardPreference();

    void getProfileInfoFromServer(String id);

    void changeStatus(User item, String status);

    void setIconColorActive(boolean tint);

    String getLanguage();

    long getUserId();
}
