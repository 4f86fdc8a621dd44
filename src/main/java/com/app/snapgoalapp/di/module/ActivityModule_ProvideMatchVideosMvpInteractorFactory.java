/*
 * Supplies the match videos interactor interface to Dagger by fetching a MatchVideosInteractor
 * from interactorProvider and handing it to ActivityModule.provideMatchVideosMvpInteractor. The
 * factory keeps just the module and the provider from construction. Each get() queries the
 * provider once and calls the module once, so whether interactors are shared is decided by those
 * two.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment.MatchVideosMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchVideosMvpInteractorFactory implements Factory<MatchVideosMvpInteractor> {
  private final ActivityModule module;

  private final Provider<MatchVideosInteractor> interactorProvider;

  public ActivityModule_ProvideMatchVideosMvpInteractorFactory(ActivityModule module,
      Provider<MatchVideosInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchVideosMvpInteractor get() {
    // The provider is read before the module runs. A null result from the module throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideMatchVideosMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchVideosMvpInteractor> create(ActivityModule module,
      Provider<MatchVideosInteractor> interactorProvider) {
    return new ActivityModule_ProvideMatchVideosMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchVideosMvpInteractor(MatchVideosInteractor)}.
   */
  public static MatchVideosMvpInteractor proxyProvideMatchVideosMvpInteractor(ActivityModule instance,
      MatchVideosInteractor interactor) {
    // Calls the module with an interactor supplied by the caller and returns the result without a
    // null check.
    return instance.provideMatchVideosMvpInteractor(interactor);
  }
}
