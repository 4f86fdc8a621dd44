/*
 * Builds a ProtectedApiHeader for WrokerModule from a String provider and a PreferencesHelper
 * provider. get() reads both providers on every call, the String first, and passes the values to
 * WrokerModule.provideProtectedApiHeader, returning the header built from them.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.data.network.ApiHeader;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrokerModule_ProvideProtectedApiHeaderFactory implements Factory<ApiHeader.ProtectedApiHeader> {
  private final WrokerModule module;

  /**
   * This class does not choose which String binding fills this provider; it only passes the value
   * on as the first argument.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WrokerModule_ProvideProtectedApiHeaderFactory(WrokerModule module,
      Provider<String> apiKeyProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // A null header from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideProtectedApiHeader(apiKeyProvider.get(), preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHeader.ProtectedApiHeader> create(WrokerModule module,
      Provider<String> apiKeyProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WrokerModule_ProvideProtectedApiHeaderFactory(module, apiKeyProvider, preferencesHelperProvider);
  }
}
