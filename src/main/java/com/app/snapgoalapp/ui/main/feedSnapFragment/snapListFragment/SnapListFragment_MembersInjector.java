/*
 * Fills the five injectable fields of a SnapListFragment: the snap feed adapter, a linear and a
 * staggered-grid layout manager, the suggested-users adapter and the presenter. The constructor
 * and create only store one Provider per field. Each injectMembers call then asks every provider
 * for a value and writes it to the fragment through the matching static setter. The setters can
 * also be called one at a time, and they write straight to fields that must be visible from this
 * package.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapListFragment_MembersInjector implements MembersInjector<SnapListFragment> {

  /**
   * Providers are kept instead of values, so every injectMembers call asks again through get().
   * Whether that returns a new or a shared object depends on how the provider is scoped.
   */
  private final Provider<SnapFeedAdapter> snapFeedAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<StaggeredGridLayoutManager> mStaggeredLayoutManagerProvider;

  private final Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider;

  private final Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> mPresenterProvider;

  public SnapListFragment_MembersInjector(
      Provider<SnapFeedAdapter> snapFeedAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<StaggeredGridLayoutManager> mStaggeredLayoutManagerProvider,
      Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider,
      Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> mPresenterProvider) {
    this.snapFeedAdapterProvider = snapFeedAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mStaggeredLayoutManagerProvider = mStaggeredLayoutManagerProvider;
    this.suggestionUsersAdapterProvider = suggestionUsersAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It stores the five providers in the
   * same order and does not call any of them yet.
   */
  public static MembersInjector<SnapListFragment> create(
      Provider<SnapFeedAdapter> snapFeedAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<StaggeredGridLayoutManager> mStaggeredLayoutManagerProvider,
      Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider,
      Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> mPresenterProvider) {
    return new SnapListFragment_MembersInjector(snapFeedAdapterProvider, mLayoutManagerProvider,
        mStaggeredLayoutManagerProvider, suggestionUsersAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SnapListFragment instance) {
    injectSnapFeedAdapter(instance, snapFeedAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMStaggeredLayoutManager(instance, mStaggeredLayoutManagerProvider.get());
    injectSuggestionUsersAdapter(instance, suggestionUsersAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as it is.
   */
  public static void injectSnapFeedAdapter(SnapListFragment instance,
      SnapFeedAdapter snapFeedAdapter) {
    instance.snapFeedAdapter = snapFeedAdapter;
  }

  /**
   * Stores a LinearLayoutManager on the fragment's mLayoutManager, separate from the staggered
   * manager set by the next setter.
   */
  public static void injectMLayoutManager(SnapListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMStaggeredLayoutManager(SnapListFragment instance,
      StaggeredGridLayoutManager mStaggeredLayoutManager) {
    instance.mStaggeredLayoutManager = mStaggeredLayoutManager;
  }

  public static void injectSuggestionUsersAdapter(SnapListFragment instance,
      SuggestionUsersAdapter suggestionUsersAdapter) {
    instance.suggestionUsersAdapter = suggestionUsersAdapter;
  }

  /**
   * The presenter is typed to the list screen's own view and interactor interfaces, which matches
   * the fragment's mPresenter field type.
   */
  public static void injectMPresenter(SnapListFragment instance,
      SnapListPresenter<SnapListMvpView, SnapListMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
