/*
 * Supplies the match detail interactor interface to Dagger. It takes a MatchDetailInteractor from
 * interactorProvider and passes it to ActivityModule.provideMatchDetailMvpInteractor. The factory
 * holds only the module and the provider. Each get() queries the provider once and calls the
 * module once, so whether interactors are shared is up to those two.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMatchDetailMvpInteractorFactory implements Factory<MatchDetailMvpInteractor> {
  private final ActivityModule module;

  private final Provider<MatchDetailInteractor> interactorProvider;

  public ActivityModule_ProvideMatchDetailMvpInteractorFactory(ActivityModule module,
      Provider<MatchDetailInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchDetailMvpInteractor get() {
    // The provider is read before the module method runs. If the module returns null,
    // Preconditions throws NullPointerException with this message rather than returning it.
    return Preconditions.checkNotNull(
        module.provideMatchDetailMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchDetailMvpInteractor> create(ActivityModule module,
      Provider<MatchDetailInteractor> interactorProvider) {
    return new ActivityModule_ProvideMatchDetailMvpInteractorFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMatchDetailMvpInteractor(MatchDetailInteractor)}.
   */
  public static MatchDetailMvpInteractor proxyProvideMatchDetailMvpInteractor(ActivityModule instance,
      MatchDetailInteractor interactor) {
    // Takes the interactor as an argument instead of a provider and returns the module's result
    // unchecked.
    return instance.provideMatchDetailMvpInteractor(interactor);
  }
}
