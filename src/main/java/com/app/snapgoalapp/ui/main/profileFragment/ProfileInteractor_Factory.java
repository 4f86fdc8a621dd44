/*
 * Builds ProfileInteractor instances for the injection framework from two providers, one for the
 * preferences helper and one for the API helper.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public ProfileInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Both providers are asked on every get, so each call returns a new interactor. Whether the
    // helpers it receives are shared depends on how those providers are bound.
    return new ProfileInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<ProfileInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // The static create builds the same factory as the constructor and lets callers obtain it
    // through the Factory type.
    return new ProfileInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
