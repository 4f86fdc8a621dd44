/*
 * Gives a ProfileFragment its presenter after the fragment exists. injectMembers asks the stored
 * provider for one presenter and passes it to the static helper, which writes it into the
 * fragment's mPresenter field. The provider's binding decides whether each call gets a new
 * presenter or a shared one.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProfileFragment instance,
      ProfilePresenter<ProfileMvpView, ProfileMvpInteractor> mPresenter) {
    // This is a direct field write, so mPresenter must stay non-private and ProfileFragment must
    // stay in this package.
    instance.mPresenter = mPresenter;
  }
}
