/*
 * Creates ProfilePresenter instances for the injection framework, generic over the same view and
 * interactor types as the presenter. It holds providers for the interactor, the scheduler provider
 * and the CompositeDisposable. Each get asks all three for values and builds a new presenter from
 * them, so the presenter's lifetime is governed by whoever calls get.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView, I extends ProfileMvpInteractor> implements Factory<ProfilePresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfilePresenter<V, I> get() {
    // Whether separate presenters share one interactor or one CompositeDisposable depends on how
    // those providers are bound; this factory always builds a fresh presenter per call.
    return new ProfilePresenter<>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ProfileMvpView, I extends ProfileMvpInteractor> Factory<ProfilePresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter_Factory<>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
