/*
 * Supplies the splash presenter under its SplashMvpPresenter interface type, for the splash view
 * and interactor pair. The constructor stores the module and a provider of the concrete
 * SplashPresenter, and create is a static shorthand for it. get() asks the provider for a
 * presenter, hands it to ActivityModule.provideSplashPresenter and returns what comes back.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.splash.SplashMvpInteractor;
import com.app.snapgoalapp.ui.splash.SplashMvpPresenter;
import com.app.snapgoalapp.ui.splash.SplashMvpView;
import com.app.snapgoalapp.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> get() {
    // The provider is asked on every get(), so whether callers share one presenter is decided by
    // that provider, not here; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>> create(ActivityModule module,
      Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }
}
