/*
 * Builds a new MatchSnapsInteractor on every get call, taking a PreferencesHelper and an ApiHelper
 * from the two providers it was created with. create is a static shortcut for the constructor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchSnapsInteractor_Factory implements Factory<MatchSnapsInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MatchSnapsInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MatchSnapsInteractor get() {
    // Nothing is cached here, so repeated get calls return distinct interactors unless an outer
    // scope wraps this factory.
    return new MatchSnapsInteractor(
        preferencesHelperProvider.get(),
        apiHelperProvider.get()
    );
  }

  public static Factory<MatchSnapsInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new MatchSnapsInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
