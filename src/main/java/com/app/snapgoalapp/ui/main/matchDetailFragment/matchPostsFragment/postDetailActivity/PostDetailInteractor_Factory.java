/*
 * Dagger factory that creates a new PostDetailInteractor on every get call. It pulls the
 * PreferencesHelper and ApiHelper from its providers at that moment. create is a static shortcut
 * to the constructor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailInteractor_Factory implements Factory<PostDetailInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public PostDetailInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PostDetailInteractor get() {
    // The providers are queried on each call, so whether helpers are shared between interactors
    // depends on how those providers are scoped.
    return new PostDetailInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<PostDetailInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new PostDetailInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
