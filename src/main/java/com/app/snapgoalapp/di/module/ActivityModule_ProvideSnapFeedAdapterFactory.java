/*
 * Supplies a SnapFeedAdapter via ActivityModule.provideSnapFeedAdapter and takes no dependency
 * besides the module. create builds the factory, and each get call invokes the module method
 * again.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSnapFeedAdapterFactory implements Factory<SnapFeedAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSnapFeedAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SnapFeedAdapter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSnapFeedAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapFeedAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSnapFeedAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSnapFeedAdapter()}. */
  public static SnapFeedAdapter proxyProvideSnapFeedAdapter(ActivityModule instance) {
    // Bypasses the null check done in get and returns the module's result unchanged.
    return instance.provideSnapFeedAdapter();
  }
}
