/*
 * Supplies a UsersAdapter by calling ActivityModule.provideUsersAdapter on each get, with no other
 * inputs.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUsersAdapterFactory implements Factory<UsersAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideUsersAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UsersAdapter get() {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the injection site; the static proxy calls the same method without this check.
    return Preconditions.checkNotNull(
        module.provideUsersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideUsersAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideUsersAdapter()}. */
  public static UsersAdapter proxyProvideUsersAdapter(ActivityModule instance) {
    return instance.provideUsersAdapter();
  }
}
