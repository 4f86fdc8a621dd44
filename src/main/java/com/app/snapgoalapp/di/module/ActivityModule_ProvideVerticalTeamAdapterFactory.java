/*
 * Supplies a VerticalTeamAdapter by calling ActivityModule.provideVerticalTeamAdapter each time
 * get runs, taking no other dependencies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.teamFragment.VerticalTeamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideVerticalTeamAdapterFactory
    implements Factory<VerticalTeamAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideVerticalTeamAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerticalTeamAdapter get() {
    // A null adapter from the module throws NullPointerException with the message given; the
    // static proxy returns the module's result unchecked.
    return Preconditions.checkNotNull(
        module.provideVerticalTeamAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerticalTeamAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideVerticalTeamAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideVerticalTeamAdapter()}. */
  public static VerticalTeamAdapter proxyProvideVerticalTeamAdapter(ActivityModule instance) {
    return instance.provideVerticalTeamAdapter();
  }
}
