/*
 * The two screens the splash view can open, chosen by the presenter.
 */
package com.app.snapgoalapp.ui.splash;

import com.app.snapgoalapp.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openIntroActivity();

    void openMainActivity();
}
