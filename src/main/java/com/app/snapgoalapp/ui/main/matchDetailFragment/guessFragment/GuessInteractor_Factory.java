/*
 * Builds GuessInteractor instances from two providers. Each get call asks both providers for a
 * value and constructs a new interactor, so nothing is cached here. create only wraps the
 * providers in a new factory.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessInteractor_Factory implements Factory<GuessInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public GuessInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public GuessInteractor get() {
    // Preferences are fetched before the API helper, matching the order of the constructor's
    // arguments.
    return new GuessInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<GuessInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new GuessInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
