/*
 * Supplies a CountryMvpInteractor to Dagger. Each get call first pulls a CountryInteractor from
 * the injected provider, then passes it to ActivityModule.provideCountryMvpInteractor and returns
 * the result after a null check. The class stores no result, so every get call repeats both steps.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.countryFragment.CountryInteractor;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCountryMvpInteractorFactory
    implements Factory<CountryMvpInteractor> {
  private final ActivityModule module;

  /**
   * Source of the concrete interactor; it is asked once per get call, before the module method
   * runs.
   */
  private final Provider<CountryInteractor> interactorProvider;

  public ActivityModule_ProvideCountryMvpInteractorFactory(
      ActivityModule module, Provider<CountryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountryMvpInteractor get() {
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideCountryMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryMvpInteractor> create(
      ActivityModule module, Provider<CountryInteractor> interactorProvider) {
    return new ActivityModule_ProvideCountryMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideCountryMvpInteractor(CountryInteractor)}.
   */
  public static CountryMvpInteractor proxyProvideCountryMvpInteractor(
      ActivityModule instance, CountryInteractor interactor) {
    // Skips both the provider and the null check; the caller supplies the interactor and gets back
    // whatever the module returns.
    return instance.provideCountryMvpInteractor(interactor);
  }
}
