/*
 * Supplies AddTeamInteractor instances for Dagger. Each get() call builds a new interactor from
 * the current values of the preferences and API providers.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTeamInteractor_Factory implements Factory<AddTeamInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AddTeamInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AddTeamInteractor get() {
    // Providers are read on every call rather than in the constructor, so each interactor gets
    // whatever instances the providers hand out at that moment.
    return new AddTeamInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<AddTeamInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new AddTeamInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
