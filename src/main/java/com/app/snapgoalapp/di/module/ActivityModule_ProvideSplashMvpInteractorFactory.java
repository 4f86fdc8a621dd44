/*
 * Supplies the splash screen's interactor as its SplashMvpInteractor interface. Each get() pulls a
 * SplashInteractor from the injected provider, passes it through
 * ActivityModule.provideSplashMvpInteractor and returns the result.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.splash.SplashInteractor;
import com.app.snapgoalapp.ui.splash.SplashMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashMvpInteractorFactory implements Factory<SplashMvpInteractor> {
  private final ActivityModule module;

  private final Provider<SplashInteractor> interactorProvider;

  public ActivityModule_ProvideSplashMvpInteractorFactory(ActivityModule module,
      Provider<SplashInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SplashMvpInteractor get() {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // never reaches the place being injected.
    return Preconditions.checkNotNull(
        module.provideSplashMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpInteractor> create(ActivityModule module,
      Provider<SplashInteractor> interactorProvider) {
    return new ActivityModule_ProvideSplashMvpInteractorFactory(module, interactorProvider);
  }
}
