/*
 * Serves the SearchAdapter from ActivityModule. get calls provideSearchAdapter on each request and
 * throws a NullPointerException on null. create builds the factory, and the static proxy calls the
 * module directly without that check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.SearchFragment.SearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter>{
  private final ActivityModule module;

  public ActivityModule_ProvideSearchAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideSearchAdapterFactory(module);
  }

  public static SearchAdapter proxyProvideSearchAdapter(ActivityModule instance) {
    return instance.provideSearchAdapter();
  }
}
