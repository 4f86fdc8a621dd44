/*
 * Dagger members injector that sets TeamSnapActivity.mPresenter from a provider. It writes the
 * package-private field directly, so it must stay in the same package as the activity.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamSnapActivity_MembersInjector
    implements MembersInjector<TeamSnapActivity> {
  private final Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>>
      mPresenterProvider;

  public TeamSnapActivity_MembersInjector(
      Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamSnapActivity> create(
      Provider<FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor>> mPresenterProvider) {
    return new TeamSnapActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider for a presenter on each call, so each injected activity gets whatever that
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(TeamSnapActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static helper that Dagger components call to assign the field without creating an injector
   * instance.
   */
  public static void injectMPresenter(
      TeamSnapActivity instance,
      FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
