/*
 * Supplies the Context from WrokerModule.provideContext through get(), which rejects null, or
 * through the static proxy method, which calls the module directly.
 */
package com.app.snapgoalapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrokerModule_ProvideContextFactory implements Factory<Context> {
  private final WrokerModule module;

  public WrokerModule_ProvideContextFactory(WrokerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(WrokerModule module) {
    return new WrokerModule_ProvideContextFactory(module);
  }

  /** Proxies {@link WrokerModule#provideContext()}. */
  public static Context proxyProvideContext(WrokerModule instance) {
    // Any null from the module passes straight through here, as no check is applied.
    return instance.provideContext();
  }
}
