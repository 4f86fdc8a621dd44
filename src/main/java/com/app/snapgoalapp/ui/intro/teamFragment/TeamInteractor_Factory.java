/*
 * Builds a TeamInteractor for Dagger from a PreferencesHelper provider and an ApiHelper provider.
 * Each get call asks both providers again and returns a new TeamInteractor. create is a static way
 * to build the factory from the same two providers.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamInteractor_Factory implements Factory<TeamInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public TeamInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TeamInteractor get() {
    // The preferences helper goes first, matching the constructor's parameter order.
    return new TeamInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<TeamInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new TeamInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
