/*
 * Supplies the intro screen's interactor interface. get() takes an IntroInteractor from
 * interactorProvider and returns the output of ActivityModule.provideIntroMvpInteractor after a
 * null check. create() builds the factory. The static proxy calls the module method with an
 * interactor the caller provides.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.IntroFragment.IntroInteractor;
import com.app.snapgoalapp.ui.intro.IntroFragment.IntroMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntroMvpInteractorFactory implements Factory<IntroMvpInteractor> {
  private final ActivityModule module;

  /**
   * Consulted on every get(). Nothing is cached in this factory.
   */
  private final Provider<IntroInteractor> interactorProvider;

  public ActivityModule_ProvideIntroMvpInteractorFactory(ActivityModule module,
      Provider<IntroInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IntroMvpInteractor get() {
    // A null from provideIntroMvpInteractor is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIntroMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroMvpInteractor> create(ActivityModule module,
      Provider<IntroInteractor> interactorProvider) {
    return new ActivityModule_ProvideIntroMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideIntroMvpInteractor(IntroInteractor)}. */
  public static IntroMvpInteractor proxyProvideIntroMvpInteractor(ActivityModule instance,
      IntroInteractor interactor) {
    return instance.provideIntroMvpInteractor(interactor);
  }
}
