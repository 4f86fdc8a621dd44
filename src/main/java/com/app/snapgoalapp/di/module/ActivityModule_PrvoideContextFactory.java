/*
 * Supplies an Android Context by calling ActivityModule.prvoideContext on each get.
 */
package com.app.snapgoalapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_PrvoideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_PrvoideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null Context throws NullPointerException here, while the static proxy returns the module's
    // result without that check.
    return Preconditions.checkNotNull(
        module.prvoideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_PrvoideContextFactory(module);
  }

  /** Proxies {@link ActivityModule#prvoideContext()}. */
  public static Context proxyPrvoideContext(ActivityModule instance) {
    return instance.prvoideContext();
  }
}
