/*
 * Forwards token saving and reading to the interactor and decides login status from the sign-in
 * mode kept in preferences. The interactor, scheduler provider and disposable container are passed
 * to BasePresenter, which holds them.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FcmPresenter<V extends FcmMvpView, I extends FcmMvpInteractor> extends BasePresenter<V, I>
        implements FcmMvpPresenter<V, I> {

    private static final String TAG = "FcmPresenter";

    @Inject
    public FcmPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveFCMRegistrationID(String token) {
        getInteractor().saveFCMRegistrationID(token);
    }

    @Override
    public String getFCMRegistrationID() {
        // Reads the token through the interactor, always passing the fixed key FCM_REG_ID.
        return getInteractor().getFCMRegistrationID("FCM_REG_ID");
    }

    @Override
    public boolean getUserStatusLogIn() {
        // True only when the stored mode equals the type of SIGNED_IN_MODE or of
        // SIGNED_IN_MODE_SUBSCRIBED; any other mode gives false. The mode is read from preferences
        // once for each comparison.
        boolean loggedIn = (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType() ||
                getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE_SUBSCRIBED.getType());
        return loggedIn;
    }
}
