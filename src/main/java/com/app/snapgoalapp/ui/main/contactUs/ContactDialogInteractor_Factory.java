/*
 * Builds ContactDialogInteractor instances for Dagger: the constructor or create stores two
 * providers, and each get call takes a preferences helper and an API helper from them and passes
 * both to a new interactor.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDialogInteractor_Factory implements Factory<ContactDialogInteractor> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public ContactDialogInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ContactDialogInteractor get() {
    // Builds a new interactor on every call; whether the two helpers are shared depends on how
    // their providers are scoped.
    return new ContactDialogInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<ContactDialogInteractor> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new ContactDialogInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
  }
}
