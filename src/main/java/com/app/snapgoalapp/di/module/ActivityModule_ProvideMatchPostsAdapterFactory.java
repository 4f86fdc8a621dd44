/*
 * Supplies a MatchPostsAdapter through ActivityModule.provideMatchPostsAdapter(), which takes no
 * inputs, so nothing else in the graph feeds the adapter. Every get() calls the module again.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.MatchPostsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchPostsAdapterFactory implements Factory<MatchPostsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMatchPostsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MatchPostsAdapter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideMatchPostsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchPostsAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideMatchPostsAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchPostsAdapter()}.
   */
  public static MatchPostsAdapter proxyProvideMatchPostsAdapter(ActivityModule instance) {
    // Returns the module's adapter directly and skips the null check used by get().
    return instance.provideMatchPostsAdapter();
  }
}
