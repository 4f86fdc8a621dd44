/*
 * Supplies a SuggestionMvpInteractor by pulling a SuggestionInteractor from the injected provider
 * and passing it to ActivityModule.provideSuggestionMvpInteractor. create pairs the module with
 * the provider. Each get call repeats the lookup, so sharing one interactor depends on the
 * provider supplied.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionInteractor;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSuggestionMvpInteractorFactory implements Factory<SuggestionMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SuggestionInteractor> interactorProvider;

  public ActivityModule_ProvideSuggestionMvpInteractorFactory(ActivityModule module,
      Provider<SuggestionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SuggestionMvpInteractor get() {
    // The provider is asked first, and a null return from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSuggestionMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionMvpInteractor> create(ActivityModule module,
      Provider<SuggestionInteractor> interactorProvider) {
    return new ActivityModule_ProvideSuggestionMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideSuggestionMvpInteractor(SuggestionInteractor)}. */
  public static SuggestionMvpInteractor proxyProvideSuggestionMvpInteractor(ActivityModule instance,
      SuggestionInteractor interactor) {
    // Hands the caller's interactor directly to the module and leaves the result unchecked for
    // null.
    return instance.provideSuggestionMvpInteractor(interactor);
  }
}
