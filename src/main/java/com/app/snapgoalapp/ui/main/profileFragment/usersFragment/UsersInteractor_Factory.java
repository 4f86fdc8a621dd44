/*
 * Builds UsersInteractor instances for injection. Each get() call creates a new interactor from
 * the current values of the preferences and API helper providers.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersInteractor_Factory implements Factory<UsersInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public UsersInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * No instance is reused; scoping, if any, is applied by whoever wraps this factory.
   */
  @Override
  public UsersInteractor get() {
    return new UsersInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<UsersInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new UsersInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
