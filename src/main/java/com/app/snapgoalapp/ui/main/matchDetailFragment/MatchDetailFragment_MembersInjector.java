/*
 * Dagger members injector that fills MatchDetailFragment's mPresenter field from a provider.
 * injectMembers pulls one presenter per call and hands it to the static injectMPresenter, which
 * can also be called directly with a ready instance.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDetailFragment_MembersInjector implements MembersInjector<MatchDetailFragment> {
  private final Provider<MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> mPresenterProvider;

  public MatchDetailFragment_MembersInjector(
      Provider<MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchDetailFragment> create(
      Provider<MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor>> mPresenterProvider) {
    return new MatchDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MatchDetailFragment instance,
      MatchDetailMvpPresenter<MatchDetailMvpView, MatchDetailMvpInteractor> mPresenter) {
    // A direct field write from another class, which is why mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
