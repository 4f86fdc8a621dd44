/*
 * Builds FeedSnapInteractor instances for injection, taking the preferences and API helpers from
 * providers.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSnapInteractor_Factory implements Factory<FeedSnapInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public FeedSnapInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FeedSnapInteractor get() {
    // Each get creates a new interactor and resolves both providers at that moment; nothing is
    // cached in this factory.
    return new FeedSnapInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<FeedSnapInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Static entry point that does the same as calling the constructor with these two providers.
    return new FeedSnapInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
