/*
 * Fills the three injected fields of TeamFragment from Dagger providers. injectMembers asks each
 * provider for a value when it runs and assigns the presenter, then the adapter, then the layout
 * manager. The static inject methods let other code set any one field on its own.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> mPresenterProvider;

  private final Provider<VerticalTeamAdapter> mVerticalTeamAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public TeamFragment_MembersInjector(
      Provider<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> mPresenterProvider,
      Provider<VerticalTeamAdapter> mVerticalTeamAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVerticalTeamAdapterProvider = mVerticalTeamAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Builds the injector from the same three providers as the constructor, returned as a
  // MembersInjector.
  public static MembersInjector<TeamFragment> create(
      Provider<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> mPresenterProvider,
      Provider<VerticalTeamAdapter> mVerticalTeamAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new TeamFragment_MembersInjector(mPresenterProvider, mVerticalTeamAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // get is called on every injectMembers call, so whether the fragment receives a fresh or a
    // shared instance depends on each provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMVerticalTeamAdapter(instance, mVerticalTeamAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      TeamFragment instance, TeamMvpPresenter<TeamMvpView, TeamMvpInteractor> mPresenter) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMVerticalTeamAdapter(TeamFragment instance,
      VerticalTeamAdapter mVerticalTeamAdapter) {
    instance.mVerticalTeamAdapter = mVerticalTeamAdapter;
  }

  public static void injectMLayoutManager(TeamFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
