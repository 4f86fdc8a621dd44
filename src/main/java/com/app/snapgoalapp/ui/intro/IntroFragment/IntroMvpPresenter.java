/*
 * Declares the actions the intro view can ask its presenter for, in addition to the attach and
 * detach calls inherited from MvpPresenter.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface IntroMvpPresenter<V extends IntroMvpView, I extends IntroMvpInteractor> extends MvpPresenter<V, I> {

    void doGetStartedClick();

    void doUpdateApiCall();

}
