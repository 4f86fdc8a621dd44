/*
 * Presenter contract for the snap screen that redeclares getLanguage from MvpPresenter without
 * changing its signature.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface SnapMeMvpPresenter<V extends SnapMeMvpView, I extends SnapMeMvpInteractor> extends MvpPresenter<V, I> {

    @Override
    public String getLanguage();
}
