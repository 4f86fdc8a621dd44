/*
 * Creates a new IntroGetStartedInteractor on each get call and draws the preferences helper and
 * API helper from their providers at that moment. Any reuse of helper instances therefore comes
 * from how those providers are scoped, not from this factory. The static create only wraps the two
 * providers in a new factory.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroGetStartedInteractor_Factory implements Factory<IntroGetStartedInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public IntroGetStartedInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public IntroGetStartedInteractor get() {
    return new IntroGetStartedInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<IntroGetStartedInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
      return new IntroGetStartedInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
