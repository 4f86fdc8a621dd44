/*
 * Builds MainInteractor instances for the dependency graph from two providers supplied at
 * creation. Each get call pulls a preferences helper and an API helper from those providers and
 * constructs a new interactor with them; create is a static shortcut to the constructor.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public MainInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MainInteractor get() {
    // Both values are fetched from their providers on every call and are not cached here.
    return new MainInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<MainInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new MainInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
