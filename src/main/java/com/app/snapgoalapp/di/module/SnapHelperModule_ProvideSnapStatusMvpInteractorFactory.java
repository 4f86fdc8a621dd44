/*
 * Supplies the SnapStatusMvpInteractor interface by fetching a SnapStatusInteractor from its
 * provider and passing it to SnapHelperModule.provideSnapStatusMvpInteractor, which returns it
 * under the interface type. The create method wraps the module and provider for repeated use, and
 * the static proxy makes the same call for a caller already holding an interactor.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.helpers.SnapStatusInteractor;
import com.app.snapgoalapp.helpers.SnapStatusMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapHelperModule_ProvideSnapStatusMvpInteractorFactory
    implements Factory<SnapStatusMvpInteractor> {

  private final SnapHelperModule module;

  /**
   * Queried on every get, so whether one SnapStatusInteractor is shared depends on this provider's
   * scope.
   */
  private final Provider<SnapStatusInteractor> interactorProvider;

  public SnapHelperModule_ProvideSnapStatusMvpInteractorFactory(
      SnapHelperModule module, Provider<SnapStatusInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SnapStatusMvpInteractor get() {
    // The interactor is obtained before the module call; a null result throws NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideSnapStatusMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapStatusMvpInteractor> create(
      SnapHelperModule module, Provider<SnapStatusInteractor> interactorProvider) {
    return new SnapHelperModule_ProvideSnapStatusMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link SnapHelperModule#provideSnapStatusMvpInteractor(SnapStatusInteractor)}. */
  public static SnapStatusMvpInteractor proxyProvideSnapStatusMvpInteractor(
      SnapHelperModule instance, SnapStatusInteractor interactor) {
    return instance.provideSnapStatusMvpInteractor(interactor);
  }
}
