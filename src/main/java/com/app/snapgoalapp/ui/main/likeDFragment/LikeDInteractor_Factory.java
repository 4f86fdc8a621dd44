/*
 * Builds a new LikeDInteractor on every get() call from the preferences and API helpers taken from
 * its two providers, and create is a static shortcut for the constructor.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDInteractor_Factory implements Factory<LikeDInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public LikeDInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public LikeDInteractor get() {
    // The providers are read inside get and not in the constructor, so each instance receives
    // whatever they return at that moment.
    return new LikeDInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<LikeDInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new LikeDInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
