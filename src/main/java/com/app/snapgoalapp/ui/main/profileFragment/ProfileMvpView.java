/*
 * Callbacks the profile presenter uses to push stored and server profile data to the screen, and
 * to call setTabStatic when server data cannot be loaded.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void setProfileData(User profileModel);

    void setProfileInfoFromServer(ProfileInfoResponse profileInfoFromServer);


    void setTabStatic();
}
