/*
 * Builds a new SnapStatusInteractor on every get(), taking a preferences helper and an API helper
 * from the two providers at that moment. create only wraps the providers, and no interactor exists
 * until get() is called. Whether instances share their helpers depends on the providers' scope.
 */
package com.app.snapgoalapp.helpers;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapStatusInteractor_Factory implements Factory<SnapStatusInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SnapStatusInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SnapStatusInteractor get() {
    return new SnapStatusInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SnapStatusInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new SnapStatusInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
