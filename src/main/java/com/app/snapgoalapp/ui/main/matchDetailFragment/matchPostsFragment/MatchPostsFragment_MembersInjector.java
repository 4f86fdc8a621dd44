/*
 * Fills MatchPostsFragment's three injected fields from providers. injectMembers takes one value
 * from each provider, in the order presenter, adapter, layout manager, and stores it straight into
 * the package-visible field. The static inject methods let each field be set on its own. Because
 * the fields are assigned after construction, the fragment cannot use them until injection has
 * run.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPostsFragment_MembersInjector implements MembersInjector<MatchPostsFragment> {
  private final Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> mPresenterProvider;

  private final Provider<MatchPostsAdapter> adapterProvider;

  private final Provider<StaggeredGridLayoutManager> mLayoutManagerProvider;

  public MatchPostsFragment_MembersInjector(
      Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> mPresenterProvider,
      Provider<MatchPostsAdapter> adapterProvider,
      Provider<StaggeredGridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MatchPostsFragment> create(
      Provider<MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor>> mPresenterProvider,
      Provider<MatchPostsAdapter> adapterProvider,
      Provider<StaggeredGridLayoutManager> mLayoutManagerProvider) {
    return new MatchPostsFragment_MembersInjector(mPresenterProvider, adapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MatchPostsFragment instance) {
    // Each injectMembers call asks the providers again, so injecting the same fragment twice
    // replaces all three fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(MatchPostsFragment instance,
      MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAdapter(MatchPostsFragment instance, MatchPostsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMLayoutManager(MatchPostsFragment instance,
      StaggeredGridLayoutManager mLayoutManager) {
    // The fragment's setUp later overwrites this value with its own two-column manager.
    instance.mLayoutManager = mLayoutManager;
  }
}
