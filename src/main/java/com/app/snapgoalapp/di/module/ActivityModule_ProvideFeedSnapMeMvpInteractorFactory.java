/*
 * Supplies a FeedSnapMeMvpInteractor to Dagger. On each get call it requests a
 * FeedSnapMeInteractor from interactorProvider, passes that to
 * ActivityModule.provideFeedSnapMeMvpInteractor, and returns the result once it has passed a null
 * check. Nothing is cached in this class, so repeated get calls repeat both the provider lookup
 * and the module call.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedSnapMeMvpInteractorFactory
    implements Factory<FeedSnapMeMvpInteractor> {
  private final ActivityModule module;

  /**
   * Provides the concrete interactor that the module method receives; it is consulted once per
   * get.
   */
  private final Provider<FeedSnapMeInteractor> interactorProvider;

  public ActivityModule_ProvideFeedSnapMeMvpInteractorFactory(
      ActivityModule module, Provider<FeedSnapMeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedSnapMeMvpInteractor get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideFeedSnapMeMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedSnapMeMvpInteractor> create(
      ActivityModule module, Provider<FeedSnapMeInteractor> interactorProvider) {
    return new ActivityModule_ProvideFeedSnapMeMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideFeedSnapMeMvpInteractor(FeedSnapMeInteractor)}.
   */
  public static FeedSnapMeMvpInteractor proxyProvideFeedSnapMeMvpInteractor(
      ActivityModule instance, FeedSnapMeInteractor interactor) {
    // Lets a caller invoke the module method directly with its own interactor; neither the
    // provider nor the null check is involved.
    return instance.provideFeedSnapMeMvpInteractor(interactor);
  }
}
