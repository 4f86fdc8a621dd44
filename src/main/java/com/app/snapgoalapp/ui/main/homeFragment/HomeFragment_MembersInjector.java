/*
 * Dagger members injector that fills four package-visible HomeFragment fields: the presenter, a
 * StoryAdapter, a LinearLayoutManager and a MatchAdapter. injectMembers asks each provider once
 * per call and assigns the values in that fixed order through static helpers, which a component
 * can also call one at a time. Whether the adapters and the layout manager are shared or new on
 * each call depends on their providers, not on this class.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> mPresenterProvider;

  private final Provider<StoryAdapter> mStoryAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<MatchAdapter> mMatchAdapterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> mPresenterProvider,
      Provider<StoryAdapter> mStoryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MatchAdapter> mMatchAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStoryAdapterProvider = mStoryAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mMatchAdapterProvider = mMatchAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> mPresenterProvider,
      Provider<StoryAdapter> mStoryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<MatchAdapter> mMatchAdapterProvider) {
    return new HomeFragment_MembersInjector(
        mPresenterProvider, mStoryAdapterProvider, mLayoutManagerProvider, mMatchAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each line reads a new value from its own provider. No assignment depends on another, so the
    // order only decides which provider runs first.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoryAdapter(instance, mStoryAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMMatchAdapter(instance, mMatchAdapterProvider.get());
  }

  public static void injectMPresenter(
      HomeFragment instance,
      HomeMvpPresenter<HomeMvpView, HomeMvpInteractor> mPresenter) {
    // These direct field writes need the fields to be at least package-visible in HomeFragment.
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoryAdapter(HomeFragment instance, StoryAdapter mStoryAdapter) {
    instance.mStoryAdapter = mStoryAdapter;
  }

  public static void injectMLayoutManager(
      HomeFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMMatchAdapter(HomeFragment instance, MatchAdapter mMatchAdapter) {
    instance.mMatchAdapter = mMatchAdapter;
  }
}
