/*
 * Dagger factory that creates a new MatchDetailInteractor on every get(), resolving the
 * preferences and API providers at that moment rather than when the factory is built.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchDetailInteractor_Factory implements Factory<MatchDetailInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MatchDetailInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MatchDetailInteractor get() {
    // No instance is cached here; any single shared interactor would have to come from scoping
    // elsewhere.
    return new MatchDetailInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<MatchDetailInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Static creation path, equivalent to calling the constructor with the same two providers.
    return new MatchDetailInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
