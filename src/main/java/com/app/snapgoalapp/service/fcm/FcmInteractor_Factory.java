/*
 * Builds a new FcmInteractor on each get() call, taking a PreferencesHelper and an ApiHelper from
 * the two providers held since construction, so the providers decide whether those helpers are
 * shared.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmInteractor_Factory implements Factory<FcmInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public FcmInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * The providers are asked in constructor order, preferences first, then the API helper.
   */
  @Override
  public FcmInteractor get() {
    return new FcmInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Only wraps the providers; no interactor is created until get() runs.
   */
  public static Factory<FcmInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new FcmInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
