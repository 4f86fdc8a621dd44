/*
 * Creates a fresh SyncInteractor each time get() is called, handing it whatever the preferences
 * and API providers return at that call. The static create only stores the two providers, and no
 * interactor is built until get(). Whether interactors share their helpers follows the providers'
 * scope.
 */
package com.app.snapgoalapp.service;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncInteractor_Factory implements Factory<SyncInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SyncInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SyncInteractor get() {
    return new SyncInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SyncInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new SyncInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
