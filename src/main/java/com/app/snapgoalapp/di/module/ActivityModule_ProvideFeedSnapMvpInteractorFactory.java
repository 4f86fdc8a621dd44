/*
 * Supplies a FeedSnapMvpInteractor. Each get call takes a FeedSnapInteractor from
 * interactorProvider, hands it to ActivityModule.provideFeedSnapMvpInteractor, and returns that
 * value after a null check. Because the class stores nothing, each get call runs both steps again.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedSnapMvpInteractorFactory
    implements Factory<FeedSnapMvpInteractor> {
  private final ActivityModule module;

  /**
   * Source of the concrete FeedSnapInteractor passed to the module; it is called once per get.
   */
  private final Provider<FeedSnapInteractor> interactorProvider;

  public ActivityModule_ProvideFeedSnapMvpInteractorFactory(
      ActivityModule module, Provider<FeedSnapInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedSnapMvpInteractor get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideFeedSnapMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedSnapMvpInteractor> create(
      ActivityModule module, Provider<FeedSnapInteractor> interactorProvider) {
    return new ActivityModule_ProvideFeedSnapMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideFeedSnapMvpInteractor(FeedSnapInteractor)}.
   */
  public static FeedSnapMvpInteractor proxyProvideFeedSnapMvpInteractor(
      ActivityModule instance, FeedSnapInteractor interactor) {
    // Direct call to the module with a caller-provided interactor; neither the provider lookup nor
    // the null check applies.
    return instance.provideFeedSnapMvpInteractor(interactor);
  }
}
