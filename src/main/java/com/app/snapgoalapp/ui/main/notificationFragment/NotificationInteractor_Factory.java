/*
 * Creates NotificationInteractor instances for Dagger. On each get it takes one PreferencesHelper
 * and one ApiHelper from their providers and passes them to the constructor. create is the static
 * way to obtain the factory from the two providers.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public NotificationInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Every get builds a new interactor; nothing is cached here.
   */
  @Override
  public NotificationInteractor get() {
    return new NotificationInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<NotificationInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new NotificationInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
