/*
 * Supplies the Intro2 interactor interface. get() draws a concrete Intro2Interactor from
 * interactorProvider and returns what ActivityModule.provideIntro2MvpInteractor makes of it, after
 * checking that the result is not null. The static proxy method performs the same module call with
 * an interactor the caller supplies.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Interactor;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2MvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntro2MvpInteractorFactory implements Factory<Intro2MvpInteractor> {
  private final ActivityModule module;

  /**
   * Read afresh on every get(). No interactor instance is stored in this class.
   */
  private final Provider<Intro2Interactor> interactorProvider;

  public ActivityModule_ProvideIntro2MvpInteractorFactory(ActivityModule module,
      Provider<Intro2Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Intro2MvpInteractor get() {
    // A null from provideIntro2MvpInteractor throws NullPointerException here rather than reaching
    // an injection site.
    return Preconditions.checkNotNull(
        module.provideIntro2MvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intro2MvpInteractor> create(ActivityModule module,
      Provider<Intro2Interactor> interactorProvider) {
    return new ActivityModule_ProvideIntro2MvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideIntro2MvpInteractor(Intro2Interactor)}. */
  public static Intro2MvpInteractor proxyProvideIntro2MvpInteractor(ActivityModule instance,
      Intro2Interactor interactor) {
    return instance.provideIntro2MvpInteractor(interactor);
  }
}
