/*
 * Supplies a MatchAdapter by calling ActivityModule.provideMatchAdapter() with no arguments, so
 * the adapter comes only from what the module itself holds or builds. Each get() repeats that
 * call.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.homeFragment.MatchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchAdapterFactory implements Factory<MatchAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMatchAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MatchAdapter get() {
    // A null adapter from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideMatchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideMatchAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchAdapter()}.
   */
  public static MatchAdapter proxyProvideMatchAdapter(ActivityModule instance) {
    // Invokes the module method directly and returns its result without a null check.
    return instance.provideMatchAdapter();
  }
}
