/*
 * Supplies a MatchVideosAdapter by calling ActivityModule.provideMatchVideosAdapter() with no
 * arguments, so the adapter depends only on the module. Each get() calls the module again instead
 * of caching an earlier adapter.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchVideosAdapterFactory implements Factory<MatchVideosAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMatchVideosAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MatchVideosAdapter get() {
    // If the module returns null, Preconditions throws NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideMatchVideosAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchVideosAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideMatchVideosAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchVideosAdapter()}.
   */
  public static MatchVideosAdapter proxyProvideMatchVideosAdapter(ActivityModule instance) {
    // Returns the module's adapter directly, without the null check.
    return instance.provideMatchVideosAdapter();
  }
}
