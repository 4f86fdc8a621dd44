/*
 * Declares the screen actions the presenter drives on the main activity: opening screens or
 * dialogs, requesting location and showing an app update prompt.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.data.network.model.ConfigResponse;
import com.app.snapgoalapp.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void getLocation();

    void openCameraScreen();

    void openProfileFragment();

    void openMatchesScreen();

    void openSignInDialog();

    void showUpdateAppDialog(ConfigResponse configResponse);
}
