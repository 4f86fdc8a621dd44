/*
 * Dagger factory that builds a new HomeInteractor on each get() from the preferences and API
 * providers it holds. The providers are only stored at construction and are queried when get()
 * runs.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public HomeInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public HomeInteractor get() {
    // Every call creates a fresh interactor; any sharing of the helpers comes from how their
    // providers are scoped.
    return new HomeInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<HomeInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Static entry point that does nothing beyond wrapping the two providers in a new factory.
    return new HomeInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
