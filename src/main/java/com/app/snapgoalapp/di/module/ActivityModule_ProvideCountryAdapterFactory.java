/*
 * Supplies a CountryAdapter to Dagger by calling ActivityModule.provideCountryAdapter on every get
 * call and rejecting a null result. The class holds no cached adapter, so each get repeats the
 * module call. The static create helper builds the factory, and the proxy method calls the module
 * directly without the null check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.countryFragment.CountryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCountryAdapterFactory implements Factory<CountryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCountryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CountryAdapter get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCountryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideCountryAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCountryAdapter()}. */
  public static CountryAdapter proxyProvideCountryAdapter(ActivityModule instance) {
    return instance.provideCountryAdapter();
  }
}
