/*
 * Supplies a MySnapsInteractor for injection, built from a preferences provider and an API
 * provider.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySnapsInteractor_Factory implements Factory<MySnapsInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MySnapsInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * No caching: each get() builds a new interactor with fresh values from both providers.
   */
  @Override
  public MySnapsInteractor get() {
    return new MySnapsInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<MySnapsInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new MySnapsInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
