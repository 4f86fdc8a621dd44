/*
 * Builds a SuggestionInteractor for Dagger, drawing a PreferencesHelper and an ApiHelper from
 * their providers on each get call.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionInteractor_Factory implements Factory<SuggestionInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SuggestionInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SuggestionInteractor get() {
    // Each call builds a new interactor; reuse depends on how this factory is scoped where it is
    // bound.
    return new SuggestionInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SuggestionInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SuggestionInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
