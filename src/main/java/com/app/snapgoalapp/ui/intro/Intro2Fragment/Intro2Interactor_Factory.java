/*
 * Builds an Intro2Interactor for Dagger's Factory contract. The two providers are stored at
 * construction, and each get() asks them for dependencies and creates a new interactor, so no
 * instance is cached here.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Intro2Interactor_Factory implements Factory<Intro2Interactor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public Intro2Interactor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public Intro2Interactor get() {
    return new Intro2Interactor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<Intro2Interactor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new Intro2Interactor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
