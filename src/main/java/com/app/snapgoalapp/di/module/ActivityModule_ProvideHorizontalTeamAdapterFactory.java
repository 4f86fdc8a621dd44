/*
 * Supplies a HorizontalTeamAdapter from ActivityModule.provideHorizontalTeamAdapter. That method
 * takes no inputs, so the factory holds only the module and needs no Provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.teamFragment.HorizontalTeamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHorizontalTeamAdapterFactory implements Factory<HorizontalTeamAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideHorizontalTeamAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HorizontalTeamAdapter get() {
    // Each get() calls the module method again. Whether one adapter instance is reused is decided
    // by the module, not here. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHorizontalTeamAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HorizontalTeamAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideHorizontalTeamAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideHorizontalTeamAdapter()}. */
  public static HorizontalTeamAdapter proxyProvideHorizontalTeamAdapter(ActivityModule instance) {
    return instance.provideHorizontalTeamAdapter();
  }
}
