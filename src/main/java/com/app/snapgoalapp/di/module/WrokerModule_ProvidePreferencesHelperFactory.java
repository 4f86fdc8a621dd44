/*
 * Binds PreferencesHelper within WrokerModule. Each get() pulls an AppPreferencesHelper from its
 * provider, runs it through WrokerModule.providePreferencesHelper and returns the result under the
 * interface type.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrokerModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final WrokerModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public WrokerModule_ProvidePreferencesHelperFactory(WrokerModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // A null result throws NullPointerException; whether the same helper comes back on each call
    // is decided by the provider, not here.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(appPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesHelper> create(WrokerModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new WrokerModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }
}
