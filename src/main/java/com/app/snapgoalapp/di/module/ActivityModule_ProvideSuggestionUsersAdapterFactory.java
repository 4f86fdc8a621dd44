/*
 * Supplies a SuggestionUsersAdapter through ActivityModule.provideSuggestionUsersAdapter. No
 * dependency beyond the module is needed, so create takes only the module, and each get call
 * invokes the module method again.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SuggestionUsersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSuggestionUsersAdapterFactory implements Factory<SuggestionUsersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSuggestionUsersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SuggestionUsersAdapter get() {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideSuggestionUsersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionUsersAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSuggestionUsersAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSuggestionUsersAdapter()}. */
  public static SuggestionUsersAdapter proxyProvideSuggestionUsersAdapter(ActivityModule instance) {
    // Skips the null check applied in get and returns the module's adapter unchanged.
    return instance.provideSuggestionUsersAdapter();
  }
}
