/*
 * Dagger factory for LoginDInteractor. It keeps providers for the two helpers and builds a fresh
 * interactor from them on each get call, with no caching here.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDInteractor_Factory implements Factory<LoginDInteractor> {
  /**
   * The providers are read only inside get, so each new interactor receives whatever the providers
   * return at that moment.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public LoginDInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public LoginDInteractor get() {
    return new LoginDInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static helper, equivalent to calling the constructor directly.
   */
  public static Factory<LoginDInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new LoginDInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
