/*
 * Routes the splash screen: the interactor reports whether the user is signed in, and the
 * presenter tells the attached view to open either the main screen or the intro.
 */
package com.app.snapgoalapp.ui.splash;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView, I extends SplashMvpInteractor> extends BasePresenter<V, I>
        implements SplashMvpPresenter<V, I> {

    @Inject
    public SplashPresenter(I mvpInteractor,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void decideNextActivity() {
        // The check runs synchronously on the caller's thread, with no scheduler involved.
        if (getInteractor().isUserSignedIn()) {
            getMvpView().openMainActivity();
        } else {
            getMvpView().openIntroActivity();
        }
    }
}
