/*
 * Fills FeedSnapMeActivity's injected fields from three Dagger providers: the feed comment
 * adapter, a LinearLayoutManager and the MVP presenter. create builds the injector from those
 * providers. injectMembers takes one value from each provider and assigns it through the static
 * inject methods, in the order adapter, layout manager, presenter. The static methods can also be
 * called on their own to set a single field.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedSnapMeActivity_MembersInjector
    implements MembersInjector<FeedSnapMeActivity> {
  private final Provider<FeedCommentAdapter> feedCommentAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>>
      mPresenterProvider;

  public FeedSnapMeActivity_MembersInjector(
      Provider<FeedCommentAdapter> feedCommentAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    this.feedCommentAdapterProvider = feedCommentAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedSnapMeActivity> create(
      Provider<FeedCommentAdapter> feedCommentAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor>> mPresenterProvider) {
    return new FeedSnapMeActivity_MembersInjector(feedCommentAdapterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedSnapMeActivity instance) {
    // Each get() runs once per injectMembers call, so whether two activities share an instance
    // depends on the provider's scoping, not on this class.
    injectFeedCommentAdapter(instance, feedCommentAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private and visible from this package.
   */
  public static void injectFeedCommentAdapter(FeedSnapMeActivity instance,
      FeedCommentAdapter feedCommentAdapter) {
    instance.feedCommentAdapter = feedCommentAdapter;
  }

  public static void injectMLayoutManager(FeedSnapMeActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(FeedSnapMeActivity instance,
      FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
