/*
 * Fills a SnapMeFragment's presenter field. injectMembers takes a presenter from the stored
 * provider and passes it to injectMPresenter, which writes the field directly. create is a
 * shortcut for the constructor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapMeFragment_MembersInjector implements MembersInjector<SnapMeFragment> {
  private final Provider<SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor>> mPresenterProvider;

  public SnapMeFragment_MembersInjector(
      Provider<SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SnapMeFragment> create(
      Provider<SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor>> mPresenterProvider) {
    return new SnapMeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SnapMeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SnapMeFragment instance,
      SnapMePresenter<SnapMeMvpView, SnapMeMvpInteractor> mPresenter) {
    // This is a direct field write, so mPresenter must stay visible to this package and cannot be
    // private.
    instance.mPresenter = mPresenter;
  }
}
