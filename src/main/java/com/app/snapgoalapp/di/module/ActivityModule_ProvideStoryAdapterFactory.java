/*
 * Supplies a StoryAdapter via ActivityModule.provideStoryAdapter with no dependency but the
 * module. create builds the factory, and each get call invokes the module method again.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.homeFragment.StoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStoryAdapterFactory implements Factory<StoryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideStoryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StoryAdapter get() {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoryAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideStoryAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideStoryAdapter()}. */
  public static StoryAdapter proxyProvideStoryAdapter(ActivityModule instance) {
    // Returns the module's adapter without the null check.
    return instance.provideStoryAdapter();
  }
}
