/*
 * Hands out the MySnapsAdapter from ActivityModule. get calls provideMySnapsAdapter on every
 * request and throws if it returns null, create wraps a module in a new factory, and the static
 * proxy calls the module method directly without the null check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment.MySnapsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMySnapsAdapterFactory  implements Factory<MySnapsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMySnapsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MySnapsAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMySnapsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySnapsAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideMySnapsAdapterFactory(module);
  }

  public static MySnapsAdapter proxyProvideMySnapsAdapter(ActivityModule instance) {
    return instance.provideMySnapsAdapter();
  }
}
