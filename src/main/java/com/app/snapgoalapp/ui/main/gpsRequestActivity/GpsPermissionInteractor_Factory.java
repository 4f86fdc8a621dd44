/*
 * Dagger factory for GpsPermissionInteractor. Each get() call reads a PreferencesHelper and an
 * ApiHelper from the stored providers and passes them to the constructor in that order. Whether
 * instances are shared therefore depends on how those providers are scoped. create() wraps the two
 * providers in a new factory.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsPermissionInteractor_Factory implements Factory<GpsPermissionInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public GpsPermissionInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public GpsPermissionInteractor get() {
    return new GpsPermissionInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<GpsPermissionInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new GpsPermissionInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
