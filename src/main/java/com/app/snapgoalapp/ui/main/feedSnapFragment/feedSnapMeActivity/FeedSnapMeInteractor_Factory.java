/*
 * Builds FeedSnapMeInteractor for Dagger. get() pulls a PreferencesHelper and an ApiHelper from
 * the stored providers and passes them to the injected constructor. No instance is kept, so each
 * get() call constructs a new interactor. create is the static entry point that wraps the two
 * providers.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSnapMeInteractor_Factory implements Factory<FeedSnapMeInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public FeedSnapMeInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FeedSnapMeInteractor get() {
    return new FeedSnapMeInteractor(
        preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<FeedSnapMeInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new FeedSnapMeInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
