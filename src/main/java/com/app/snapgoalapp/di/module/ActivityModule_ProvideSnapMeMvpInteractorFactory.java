/*
 * Supplies a SnapMeMvpInteractor by taking a SnapMeInteractor from the injected provider and
 * handing it to ActivityModule.provideSnapMeMvpInteractor. create binds the module and the
 * provider. get performs both steps on every call, so whether the same interactor is reused
 * depends on the provider passed in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeInteractor;
import com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.SnapMeMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSnapMeMvpInteractorFactory implements Factory<SnapMeMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SnapMeInteractor> interactorProvider;

  public ActivityModule_ProvideSnapMeMvpInteractorFactory(ActivityModule module,
      Provider<SnapMeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SnapMeMvpInteractor get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideSnapMeMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapMeMvpInteractor> create(ActivityModule module,
      Provider<SnapMeInteractor> interactorProvider) {
    return new ActivityModule_ProvideSnapMeMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideSnapMeMvpInteractor(SnapMeInteractor)}. */
  public static SnapMeMvpInteractor proxyProvideSnapMeMvpInteractor(ActivityModule instance,
      SnapMeInteractor interactor) {
    // Calls the module with the given interactor and skips the null check used in get.
    return instance.provideSnapMeMvpInteractor(interactor);
  }
}
