/*
 * Country-step presenter: it adds a Next-click handler and redeclares getLanguage from the base
 * presenter.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface CountryMvpPresenter<V extends CountryMvpView, I extends CountryMvpInteractor> extends MvpPresenter<V, I> {

    @Override
    String getLanguage();

    void onNextClick();

}
