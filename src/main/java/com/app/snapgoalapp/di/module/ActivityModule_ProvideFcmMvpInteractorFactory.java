/*
 * Supplies an FcmMvpInteractor. Each get call takes an FcmInteractor from interactorProvider,
 * hands it to ActivityModule.provideFcmMvpInteractor, and returns the result only if it is
 * non-null. The factory keeps no instance of its own, so both steps run again on every get.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.service.fcm.FcmInteractor;
import com.app.snapgoalapp.service.fcm.FcmMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFcmMvpInteractorFactory
    implements Factory<FcmMvpInteractor> {
  private final ActivityModule module;

  /**
   * Gives the concrete interactor that the module method receives; it is queried once per get
   * call.
   */
  private final Provider<FcmInteractor> interactorProvider;

  public ActivityModule_ProvideFcmMvpInteractorFactory(
      ActivityModule module, Provider<FcmInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FcmMvpInteractor get() {
    // Throws NullPointerException if provideFcmMvpInteractor returns null.
    return Preconditions.checkNotNull(
        module.provideFcmMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FcmMvpInteractor> create(
      ActivityModule module, Provider<FcmInteractor> interactorProvider) {
    return new ActivityModule_ProvideFcmMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideFcmMvpInteractor(FcmInteractor)}. */
  public static FcmMvpInteractor proxyProvideFcmMvpInteractor(
      ActivityModule instance, FcmInteractor interactor) {
    // Calls the module with a caller-supplied interactor, bypassing the provider and the null
    // check.
    return instance.provideFcmMvpInteractor(interactor);
  }
}
