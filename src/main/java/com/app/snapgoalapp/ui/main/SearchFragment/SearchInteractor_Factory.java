/*
 * Builds a new SearchInteractor on every get call, taking the preferences and API helpers from
 * their providers at that moment. create wraps the two providers for a component that needs a
 * Factory.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SearchInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SearchInteractor get() {
    // No instance is cached here; any sharing comes from the scope the component applies.
    return new SearchInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SearchInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SearchInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
