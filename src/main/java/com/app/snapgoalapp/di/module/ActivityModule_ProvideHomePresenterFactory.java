/*
 * Supplies the home screen presenter. get() pulls a HomePresenter from presenterProvider and lets
 * ActivityModule.provideHomePresenter return it as the HomeMvpPresenter interface type. The result
 * is returned only after a null check. create() builds the factory that the object graph uses.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpInteractor;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpPresenter;
import com.app.snapgoalapp.ui.main.homeFragment.HomeMvpView;
import com.app.snapgoalapp.ui.main.homeFragment.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Queried on each get() call. This factory does no caching of its own.
   */
  private final Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module,
      Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMvpPresenter<HomeMvpView, HomeMvpInteractor> get() {
    // The provider is consulted first and the module method second. A null result then throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMvpPresenter<HomeMvpView, HomeMvpInteractor>> create(
      ActivityModule module,
      Provider<HomePresenter<HomeMvpView, HomeMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideHomePresenter(HomePresenter)}. */
  public static HomeMvpPresenter<HomeMvpView, HomeMvpInteractor> proxyProvideHomePresenter(
      ActivityModule instance,
      HomePresenter<HomeMvpView, HomeMvpInteractor> presenter) {
    // Unlike get(), this path has no null check, so whatever the module returns, null included,
    // goes straight to the caller.
    return instance.provideHomePresenter(presenter);
  }
}
