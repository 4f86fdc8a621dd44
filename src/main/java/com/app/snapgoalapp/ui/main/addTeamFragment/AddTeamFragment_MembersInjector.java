/*
 * Dagger members injector that fills the fragment's presenter, layout manager and league adapter
 * fields from their providers. The fields are assigned directly, so they must stay visible within
 * this package.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTeamFragment_MembersInjector implements MembersInjector<AddTeamFragment> {
  private final Provider<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<LeagueAdapter> mLeagueAdapterProvider;

  public AddTeamFragment_MembersInjector(
      Provider<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<LeagueAdapter> mLeagueAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mLeagueAdapterProvider = mLeagueAdapterProvider;
  }

  public static MembersInjector<AddTeamFragment> create(
      Provider<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<LeagueAdapter> mLeagueAdapterProvider) {
    return new AddTeamFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mLeagueAdapterProvider);
  }

  /**
   * Assigns the presenter, then the layout manager, then the adapter, each taken from a fresh
   * provider get.
   */
  @Override
  public void injectMembers(AddTeamFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMLeagueAdapter(instance, mLeagueAdapterProvider.get());
  }

  /**
   * Static setters let each field be injected on its own without building the whole injector.
   */
  public static void injectMPresenter(
      AddTeamFragment instance,
      AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(
      AddTeamFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMLeagueAdapter(
      AddTeamFragment instance, LeagueAdapter mLeagueAdapter) {
    instance.mLeagueAdapter = mLeagueAdapter;
  }
}
