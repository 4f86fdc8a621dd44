/*
 * Fills a MainActivity's presenter field from a provider of the main screen's presenter. Each
 * injectMembers call fetches one presenter from the held provider and passes it to
 * injectMPresenter, which assigns the field directly.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked at injection time, not when this injector is built, so the presenter
    // is obtained per injected activity.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      MainMvpPresenter<MainMvpView, MainMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
