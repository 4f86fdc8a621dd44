/*
 * Supplies the String from WrokerModule.providePreferenceName on each get(), turning a null result
 * into a NullPointerException; create only calls the constructor.
 */
package com.app.snapgoalapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrokerModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final WrokerModule module;

  public WrokerModule_ProvidePreferenceNameFactory(WrokerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(WrokerModule module) {
    return new WrokerModule_ProvidePreferenceNameFactory(module);
  }
}
