/*
 * Presenter contract: attach and detach a view, expose the view and interactor, and report the
 * language and FCM registration ID.
 */
package com.app.snapgoalapp.ui.base;

public interface MvpPresenter<V extends MvpView, I extends MvpInteractor> {

    void onAttach(V mvpView);

    void onDetach();

    V getMvpView();

    I getInteractor();

    String getLanguage();

    String getFCMRegistrationID();
}
