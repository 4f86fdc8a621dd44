/*
 * Supplies a SnapListMvpInteractor by pulling a SnapListInteractor from the injected provider and
 * passing it to ActivityModule.provideSnapListMvpInteractor. create binds the module and the
 * provider. Every get call repeats both steps, so sharing one interactor depends on the provider
 * given.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSnapListMvpInteractorFactory implements Factory<SnapListMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SnapListInteractor> interactorProvider;

  public ActivityModule_ProvideSnapListMvpInteractorFactory(ActivityModule module,
      Provider<SnapListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SnapListMvpInteractor get() {
    // The provider is resolved first, and a null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSnapListMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapListMvpInteractor> create(ActivityModule module,
      Provider<SnapListInteractor> interactorProvider) {
    return new ActivityModule_ProvideSnapListMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideSnapListMvpInteractor(SnapListInteractor)}. */
  public static SnapListMvpInteractor proxyProvideSnapListMvpInteractor(ActivityModule instance,
      SnapListInteractor interactor) {
    // Passes the caller's interactor straight to the module and does not check the result for
    // null.
    return instance.provideSnapListMvpInteractor(interactor);
  }
}
