/*
 * Supplies a LeagueAdapter by calling the no-argument ActivityModule.provideLeagueAdapter, so the
 * module is the only dependency this factory keeps.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.addTeamFragment.LeagueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLeagueAdapterFactory implements Factory<LeagueAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLeagueAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LeagueAdapter get() {
    // Calls the module on every get(). A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLeagueAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeagueAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideLeagueAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideLeagueAdapter()}. */
  public static LeagueAdapter proxyProvideLeagueAdapter(ActivityModule instance) {
    return instance.provideLeagueAdapter();
  }
}
