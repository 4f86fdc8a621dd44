/*
 * Builds SplashInteractor for Dagger. It keeps one provider per constructor argument, and every
 * get() asks each provider in turn and calls the constructor, so each call returns a new
 * interactor.
 */
package com.app.snapgoalapp.ui.splash;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SplashInteractor_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SplashInteractor get() {
    // The arguments must stay in the constructor's order: context, preferences helper, API helper.
    return new SplashInteractor(
        contextProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SplashInteractor> create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Same as the constructor, but it returns the factory typed as Factory<SplashInteractor>.
    return new SplashInteractor_Factory(contextProvider, preferencesHelperProvider, apiHelperProvider);
  }
}
