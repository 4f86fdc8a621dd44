/*
 * Presenter contract for token storage and login checks, bound to an FcmMvpView and an
 * FcmMvpInteractor.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface FcmMvpPresenter<V extends FcmMvpView, I extends FcmMvpInteractor> extends MvpPresenter<V, I> {
    void saveFCMRegistrationID(String token);

    @Override
    String getFCMRegistrationID();

    boolean getUserStatusLogIn();
}
