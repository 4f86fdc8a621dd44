/*
 * Supplies the get-started screen's interactor interface. get() obtains an
 * IntroGetStartedInteractor from interactorProvider and passes it to
 * ActivityModule.provideIntroGetStartedMvpInteractor. The result is returned as
 * IntroGetStartedMvpInteractor once it is known to be non-null.
 * proxyProvideIntroGetStartedMvpInteractor offers the same module call for a caller that already
 * has an interactor.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.IntroGetStartedInteractor;
import com.app.snapgoalapp.ui.intro.IntroGetStartedMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntroGetStartedMvpInteractorFactory implements Factory<IntroGetStartedMvpInteractor> {
  private final ActivityModule module;

  /**
   * Asked for a new value on every get(). This class holds no cached interactor.
   */
  private final Provider<IntroGetStartedInteractor> interactorProvider;

  public ActivityModule_ProvideIntroGetStartedMvpInteractorFactory(ActivityModule module,
      Provider<IntroGetStartedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IntroGetStartedMvpInteractor get() {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideIntroGetStartedMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntroGetStartedMvpInteractor> create(ActivityModule module,
      Provider<IntroGetStartedInteractor> interactorProvider) {
    return new ActivityModule_ProvideIntroGetStartedMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideIntroGetStartedMvpInteractor(IntroGetStartedInteractor)}. */
  public static IntroGetStartedMvpInteractor proxyProvideIntroGetStartedMvpInteractor(
      ActivityModule instance,
      IntroGetStartedInteractor interactor) {
    return instance.provideIntroGetStartedMvpInteractor(interactor);
  }
}
