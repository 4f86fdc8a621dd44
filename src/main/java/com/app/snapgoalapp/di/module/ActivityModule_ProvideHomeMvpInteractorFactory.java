/*
 * Supplies the home screen's interactor interface to Dagger. A concrete HomeInteractor from
 * interactorProvider is passed through ActivityModule.provideHomeMvpInteractor. The object graph
 * reaches it through get(). proxyProvideHomeMvpInteractor calls the module method directly with an
 * interactor the caller supplies, bypassing both the provider and the null check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.homeFragment.HomeInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomeMvpInteractorFactory implements Factory<HomeMvpInteractor> {
  private final ActivityModule module;

  private final Provider<HomeInteractor> interactorProvider;

  public ActivityModule_ProvideHomeMvpInteractorFactory(ActivityModule module,
      Provider<HomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeMvpInteractor get() {
    // A null from the module method fails here with NullPointerException, so it never reaches the
    // code that injects HomeMvpInteractor.
    return Preconditions.checkNotNull(
        module.provideHomeMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMvpInteractor> create(ActivityModule module,
      Provider<HomeInteractor> interactorProvider) {
    return new ActivityModule_ProvideHomeMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideHomeMvpInteractor(HomeInteractor)}. */
  public static HomeMvpInteractor proxyProvideHomeMvpInteractor(ActivityModule instance,
      HomeInteractor interactor) {
    return instance.provideHomeMvpInteractor(interactor);
  }
}
