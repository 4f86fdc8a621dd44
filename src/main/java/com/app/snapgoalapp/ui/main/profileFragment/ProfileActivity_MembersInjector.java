/*
 * Dagger MembersInjector for ProfileActivity that assigns its mPresenter field from the presenter
 * provider. injectMembers fetches one presenter per call and hands it to the static
 * injectMPresenter, which does the plain field write and can also be called directly with an
 * existing presenter.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider) {
    return new ProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProfileActivity instance,
      ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
