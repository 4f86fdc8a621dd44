/*
 * Supplies VideoInteractor instances to the dependency graph from two providers.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInteractor_Factory implements Factory<VideoInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public VideoInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VideoInteractor get() {
    // Constructs a new interactor on each call and pulls the preferences and API helpers from
    // their providers at that moment, not when the factory is created. Whether those helpers are
    // shared depends on how the providers are scoped.
    return new VideoInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<VideoInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new VideoInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
