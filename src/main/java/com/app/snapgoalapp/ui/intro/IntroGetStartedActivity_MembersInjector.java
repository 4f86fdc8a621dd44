/*
 * Fills the activity's presenter field from a provider: injectMembers draws one presenter per call
 * and passes it to injectMPresenter. Because each injection calls the provider again, whether
 * activities share a presenter depends on how that provider scopes it.
 */
package com.app.snapgoalapp.ui.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroGetStartedActivity_MembersInjector implements MembersInjector<IntroGetStartedActivity> {
  private final Provider<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> mPresenterProvider;

  public IntroGetStartedActivity_MembersInjector(Provider<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroGetStartedActivity> create(Provider<IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor>> mPresenterProvider) {
      return new IntroGetStartedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroGetStartedActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is written directly, which is why mPresenter in the activity cannot be private.
   */
  public static void injectMPresenter(IntroGetStartedActivity instance,
      IntroGetStartedMvpPresenter<IntroGetStartedMvpView, IntroGetStartedMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
