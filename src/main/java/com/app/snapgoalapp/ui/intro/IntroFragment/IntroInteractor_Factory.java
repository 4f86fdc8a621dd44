/*
 * Builds a new IntroInteractor on each get() call from the two providers given at construction.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroInteractor_Factory implements Factory<IntroInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public IntroInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public IntroInteractor get() {
    // The providers are queried on each call, so each interactor receives whatever helper
    // instances they return at that moment.
    return new IntroInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static creator that wraps the constructor for callers assembling the dependency graph.
   */
  public static Factory<IntroInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new IntroInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
