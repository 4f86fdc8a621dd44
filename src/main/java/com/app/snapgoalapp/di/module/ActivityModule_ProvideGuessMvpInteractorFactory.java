/*
 * Supplies a GuessMvpInteractor. On each get call it takes a GuessInteractor from
 * interactorProvider, gives it to ActivityModule.provideGuessMvpInteractor, and returns the value
 * once it passes a null check. The class holds no cached instance, so both steps run again on
 * every get.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment.GuessMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGuessMvpInteractorFactory
    implements Factory<GuessMvpInteractor> {
  private final ActivityModule module;

  /**
   * Source of the concrete GuessInteractor for the module method; it is consulted once per get.
   */
  private final Provider<GuessInteractor> interactorProvider;

  public ActivityModule_ProvideGuessMvpInteractorFactory(
      ActivityModule module, Provider<GuessInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GuessMvpInteractor get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideGuessMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuessMvpInteractor> create(
      ActivityModule module, Provider<GuessInteractor> interactorProvider) {
    return new ActivityModule_ProvideGuessMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideGuessMvpInteractor(GuessInteractor)}. */
  public static GuessMvpInteractor proxyProvideGuessMvpInteractor(
      ActivityModule instance, GuessInteractor interactor) {
    // Invokes the module directly with a supplied interactor, bypassing the provider and the null
    // check.
    return instance.provideGuessMvpInteractor(interactor);
  }
}
