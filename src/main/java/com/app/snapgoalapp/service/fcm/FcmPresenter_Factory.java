/*
 * Creates a fresh FcmPresenter on each get() call, filling its constructor from three providers
 * for the interactor, the scheduler provider and the disposable container. The view and interactor
 * type parameters pass through unchanged, so the caller picks the concrete interactor type.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FcmPresenter_Factory<V extends FcmMvpView, I extends FcmMvpInteractor>
    implements Factory<FcmPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FcmPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FcmPresenter<V, I> get() {
    // Every provider is asked again on each call, so whether presenters share a
    // CompositeDisposable depends on how that provider is scoped.
    return new FcmPresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FcmMvpView, I extends FcmMvpInteractor> Factory<FcmPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FcmPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
