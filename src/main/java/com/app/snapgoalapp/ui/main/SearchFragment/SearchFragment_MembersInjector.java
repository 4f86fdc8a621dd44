/*
 * Fills SearchFragment's four @Inject fields from Dagger providers, taking one value from each
 * provider on every injectMembers call. The static inject methods assign the fields directly, so
 * those fields must not be private. The presenter is assigned first and the suggestions adapter
 * last, and no assignment depends on another.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SuggestionUsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> mPresenterProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> mPresenterProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.suggestionUsersAdapterProvider = suggestionUsersAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> mPresenterProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SuggestionUsersAdapter> suggestionUsersAdapterProvider) {
    return new SearchFragment_MembersInjector(
        mPresenterProvider, searchAdapterProvider, mLayoutManagerProvider, suggestionUsersAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each get() may return a new instance or a shared one, depending on how the binding is scoped
    // in the component.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectSuggestionUsersAdapter(instance, suggestionUsersAdapterProvider.get());
  }

  public static void injectMPresenter(
      SearchFragment instance, SearchPresenter<SearchMvpView, SearchMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSearchAdapter(SearchFragment instance, SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void injectMLayoutManager(SearchFragment instance,
      LinearLayoutManager mLayoutManager) {
    // The fragment's setUp later replaces this value with a layout manager of its own.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectSuggestionUsersAdapter(SearchFragment instance,
      SuggestionUsersAdapter suggestionUsersAdapter) {
    instance.suggestionUsersAdapter = suggestionUsersAdapter;
  }
}
