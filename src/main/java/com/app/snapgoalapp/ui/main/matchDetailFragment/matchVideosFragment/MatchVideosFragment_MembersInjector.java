/*
 * Fills the fragment's injected fields through Dagger. Each of the three fields has its own
 * Provider, and injectMembers draws one instance from each and assigns them in the order
 * presenter, adapter, layout manager. The static inject methods allow the same assignments one at
 * a time, without an instance of this class.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchVideosFragment_MembersInjector implements MembersInjector<MatchVideosFragment> {
  private final Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> mPresenterProvider;

  private final Provider<MatchVideosAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public MatchVideosFragment_MembersInjector(
      Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> mPresenterProvider,
      Provider<MatchVideosAdapter> adapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MatchVideosFragment> create(
      Provider<MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor>> mPresenterProvider,
      Provider<MatchVideosAdapter> adapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new MatchVideosFragment_MembersInjector(mPresenterProvider, adapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MatchVideosFragment instance) {
    // Each call asks its Provider again, so whether the fragment shares these objects with others
    // depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(MatchVideosFragment instance,
      MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAdapter(MatchVideosFragment instance, MatchVideosAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMLayoutManager(MatchVideosFragment instance,
      LinearLayoutManager mLayoutManager) {
    // The fragment's setUp later overwrites this field with a layout manager it builds itself.
    instance.mLayoutManager = mLayoutManager;
  }
}
