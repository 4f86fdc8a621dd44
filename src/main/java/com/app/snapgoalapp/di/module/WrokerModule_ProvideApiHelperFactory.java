/*
 * Binds ApiHelper for WrokerModule. get() takes an AppApiHelper from its provider, passes it to
 * WrokerModule.provideApiHelper and returns that result as the ApiHelper interface.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrokerModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final WrokerModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public WrokerModule_ProvideApiHelperFactory(WrokerModule module,
      Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Throws NullPointerException with this message instead of returning null; the provider is
    // asked again on each get().
    return Preconditions.checkNotNull(
        module.provideApiHelper(appApiHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHelper> create(WrokerModule module,
      Provider<AppApiHelper> appApiHelperProvider) {
    return new WrokerModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }
}
