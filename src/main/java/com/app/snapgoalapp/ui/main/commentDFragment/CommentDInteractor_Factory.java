/*
 * Dagger factory that builds a new CommentDInteractor on every get call, using the current values
 * of the preferences and API helper providers. The static create is a shortcut to the constructor.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDInteractor_Factory implements Factory<CommentDInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public CommentDInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public CommentDInteractor get() {
    return new CommentDInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  public static Factory<CommentDInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new CommentDInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
