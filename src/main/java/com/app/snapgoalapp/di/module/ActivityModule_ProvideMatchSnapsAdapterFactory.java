/*
 * Supplies a MatchSnapsAdapter by calling ActivityModule.provideMatchSnapsAdapter() with no
 * arguments, so no other binding feeds the adapter. Every get() invokes the module method again
 * rather than reusing an earlier adapter.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment.MatchSnapsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchSnapsAdapterFactory implements Factory<MatchSnapsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMatchSnapsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MatchSnapsAdapter get() {
    // If the module hands back null, this throws NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideMatchSnapsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchSnapsAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideMatchSnapsAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchSnapsAdapter()}.
   */
  public static MatchSnapsAdapter proxyProvideMatchSnapsAdapter(ActivityModule instance) {
    // Returns whatever the module method produces, with no null check.
    return instance.provideMatchSnapsAdapter();
  }
}
