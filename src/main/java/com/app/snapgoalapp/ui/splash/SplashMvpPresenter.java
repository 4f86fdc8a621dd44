/*
 * Presenter contract for the splash screen: one call chooses which screen follows.
 */
package com.app.snapgoalapp.ui.splash;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView, I extends SplashMvpInteractor> extends MvpPresenter<V, I> {

    void decideNextActivity();
}
