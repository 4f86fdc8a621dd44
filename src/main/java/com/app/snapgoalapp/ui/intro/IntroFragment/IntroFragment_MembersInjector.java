/*
 * Sets the presenter field of an IntroFragment from a provider; component.inject(this) in
 * onCreateView relies on this to make mPresenter usable.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> mPresenterProvider;

  public IntroFragment_MembersInjector(
      Provider<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<IntroMvpPresenter<IntroMvpView, IntroMvpInteractor>> mPresenterProvider) {
    return new IntroFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Asks the provider for a presenter on every injection, so whether fragments share one depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IntroFragment instance,
      IntroMvpPresenter<IntroMvpView, IntroMvpInteractor> mPresenter) {
    // Writes the field directly, which requires mPresenter to be visible within the package rather
    // than private.
    instance.mPresenter = mPresenter;
  }
}
