/*
 * Builds AppApiHelper instances for Dagger. The factory keeps two providers and, on each get call,
 * takes an ApiHeader and an AppPreferencesHelper from them and passes both to the constructor, so
 * any reuse of those parts depends on how the providers are scoped.
 */
package com.app.snapgoalapp.data.network;

import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppApiHelper get() {
    // Asks the providers in constructor-argument order, header first; every call creates a fresh
    // AppApiHelper.
    return new AppApiHelper(apiHeaderProvider.get(), preferencesHelperProvider.get());
  }

  public static Factory<AppApiHelper> create(
      Provider<ApiHeader> apiHeaderProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, preferencesHelperProvider);
  }
}
