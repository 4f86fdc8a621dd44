/*
 * Builds SnapListInteractor instances by pulling one PreferencesHelper and one ApiHelper from its
 * providers on every get() call.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapListInteractor_Factory implements Factory<SnapListInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public SnapListInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public SnapListInteractor get() {
    return new SnapListInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static shortcut for the constructor that keeps the provider order.
   */
  public static Factory<SnapListInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new SnapListInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
