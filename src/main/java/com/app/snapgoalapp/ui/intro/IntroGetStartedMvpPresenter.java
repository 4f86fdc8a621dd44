/*
 * Presenter contract for the intro screen: setLayout chooses the layout direction, and getLanguage
 * gives the stored language code.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface IntroGetStartedMvpPresenter<V extends IntroGetStartedMvpView,I extends IntroGetStartedMvpInteractor> extends MvpPresenter<V,I> {

    void setLayout();

    @Override
    String getLanguage();

}
