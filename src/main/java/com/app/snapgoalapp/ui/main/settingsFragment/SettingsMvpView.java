/*
 * Calls the settings presenter may make on its screen: leave it, or show and hide progress.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.ui.base.MvpView;

public interface SettingsMvpView extends MvpView {

    void backToHome();

    void showProgress();

    void hideProgress();
}
