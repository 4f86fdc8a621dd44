/*
 * Supplies the LikeD interactor interface. get() draws a LikeDInteractor from interactorProvider,
 * passes it to ActivityModule.provideLikeDMvpInteractor, and returns the result once it is known
 * to be non-null. The static proxy calls the same module method directly with an interactor the
 * caller supplies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.likeDFragment.LikeDInteractor;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLikeDMvpInteractorFactory implements Factory<LikeDMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked again on every get(). No interactor is kept in this class.
   */
  private final Provider<LikeDInteractor> interactorProvider;

  public ActivityModule_ProvideLikeDMvpInteractorFactory(ActivityModule module,
      Provider<LikeDInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LikeDMvpInteractor get() {
    // A null from provideLikeDMvpInteractor throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideLikeDMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeDMvpInteractor> create(ActivityModule module,
      Provider<LikeDInteractor> interactorProvider) {
    return new ActivityModule_ProvideLikeDMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideLikeDMvpInteractor(LikeDInteractor)}. */
  public static LikeDMvpInteractor proxyProvideLikeDMvpInteractor(ActivityModule instance,
      LikeDInteractor interactor) {
    return instance.provideLikeDMvpInteractor(interactor);
  }
}
