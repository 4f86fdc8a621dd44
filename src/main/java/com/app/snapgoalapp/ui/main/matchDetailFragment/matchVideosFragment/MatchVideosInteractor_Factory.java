/*
 * Builds a MatchVideosInteractor for Dagger from providers of the preferences helper and the API
 * helper. Each get call draws a value from both providers and constructs a new interactor, so any
 * sharing depends on how the providers are scoped. create is the static way to wrap the two
 * providers.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchVideosInteractor_Factory implements Factory<MatchVideosInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MatchVideosInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MatchVideosInteractor get() {
    return new MatchVideosInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<MatchVideosInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new MatchVideosInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
