/*
 * Builds a new SettingsInteractor on every get call, pulling a preferences helper and an API
 * helper from its two providers at that moment rather than when the factory is created.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SettingsInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Providers are resolved per call, so whether the helpers are shared instances is decided by
    // whatever supplies the providers, not here.
    return new SettingsInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SettingsInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SettingsInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
