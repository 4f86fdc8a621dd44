/*
 * Builds a new SnapMeInteractor on each get call from a PreferencesHelper and an ApiHelper. Both
 * come from the two providers stored at construction, and create is a static shortcut for the
 * constructor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapMeInteractor_Factory implements Factory<SnapMeInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SnapMeInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SnapMeInteractor get() {
    // The arguments follow the order of SnapMeInteractor's constructor parameters, with
    // preferences first.
    return new SnapMeInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<SnapMeInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SnapMeInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
