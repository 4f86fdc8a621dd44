/*
 * Sets the presenter field of an Intro2Fragment from a provider: injectMembers takes one value
 * from mPresenterProvider per call and assigns it through injectMPresenter, which callers that
 * already hold a presenter can also use.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Intro2Fragment_MembersInjector implements MembersInjector<Intro2Fragment> {
  private final Provider<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>> mPresenterProvider;

  public Intro2Fragment_MembersInjector(
      Provider<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Intro2Fragment> create(
      Provider<Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor>> mPresenterProvider) {
    return new Intro2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Intro2Fragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mPresenter has package access in this package.
   */
  public static void injectMPresenter(
      Intro2Fragment instance, Intro2MvpPresenter<Intro2MvpView, Intro2MvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
