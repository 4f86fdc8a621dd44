/*
 * Supplies a LikeAdapter from the no-argument ActivityModule.provideLikeAdapter, so this factory
 * needs only the module and no Provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.likeDFragment.LikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLikeAdapterFactory implements Factory<LikeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLikeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LikeAdapter get() {
    // The module method runs on each get(). A null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLikeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideLikeAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideLikeAdapter()}. */
  public static LikeAdapter proxyProvideLikeAdapter(ActivityModule instance) {
    return instance.provideLikeAdapter();
  }
}
