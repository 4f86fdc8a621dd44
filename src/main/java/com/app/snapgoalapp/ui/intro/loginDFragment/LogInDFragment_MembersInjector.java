/*
 * Sets the presenter field on a LogInDFragment from a Dagger Provider. Each injectMembers call
 * asks the provider for a value and writes it into the package-visible mPresenter field.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInDFragment_MembersInjector implements MembersInjector<LogInDFragment> {
    private final Provider<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>> mPresenterProvider;

    public LogInDFragment_MembersInjector(Provider<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogInDFragment> create(Provider<LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor>> mPresenterProvider) {
        return new LogInDFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogInDFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance; it writes the given presenter
     * as it is, null included.
     */
    public static void injectMPresenter(LogInDFragment instance, LoginDMvpPresenter<LoginDMvpView, LoginDMvpInteractor> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
