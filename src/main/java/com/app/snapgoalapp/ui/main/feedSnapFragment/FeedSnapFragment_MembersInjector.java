/*
 * Sets the presenter field of a FeedSnapFragment from a presenter provider, so the fragment gets
 * its presenter without building one itself; injectMembers feeds the static injectMPresenter,
 * which does the actual assignment.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedSnapFragment_MembersInjector implements MembersInjector<FeedSnapFragment> {
  private final Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>>
      mPresenterProvider;

  public FeedSnapFragment_MembersInjector(
      Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedSnapFragment> create(
      Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> mPresenterProvider) {
    return new FeedSnapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedSnapFragment instance) {
    // The provider is asked on every call, so whether the fragment gets a shared or a new
    // presenter depends on how that provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeedSnapFragment instance,
      FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
