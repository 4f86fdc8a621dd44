/*
 * Builds a new CountryInteractor on each get call from a PreferencesHelper and an ApiHelper taken
 * from the two stored providers. create is the static way to construct the factory around those
 * providers.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryInteractor_Factory implements Factory<CountryInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public CountryInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CountryInteractor get() {
    // Nothing is cached here, so two get calls give two separate interactors, each holding
    // whatever instances the providers return.
    return new CountryInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<CountryInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new CountryInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
