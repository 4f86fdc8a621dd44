/*
 * Sets the presenter on a SplashActivity: create takes the presenter provider, and injectMembers
 * pulls one presenter from it and writes it straight into the activity's mPresenter field.
 */
package com.app.snapgoalapp.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // There is one provider call per injection, so whether each activity gets its own presenter
    // depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance,
      SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
