/*
 * Returns the String from WrokerModule.provideApiKey on each get(), with no cache and no other
 * inputs; a null from the module throws NullPointerException.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrokerModule_ProvideApiKeyFactory implements Factory<String> {
  private final WrokerModule module;

  public WrokerModule_ProvideApiKeyFactory(WrokerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(WrokerModule module) {
    return new WrokerModule_ProvideApiKeyFactory(module);
  }
}
