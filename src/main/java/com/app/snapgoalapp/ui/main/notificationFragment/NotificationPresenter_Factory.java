/*
 * Dagger Factory that builds a new NotificationPresenter on each get() call, pulling the
 * interactor, scheduler provider and composite disposable from their providers at that moment.
 * create() is the static entry point that wraps the three providers in such a factory.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationPresenter_Factory<V extends NotificationMvpView, I extends NotificationMvpInteractor> implements Factory<NotificationPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationPresenter<V, I> get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers' own scoping, not on this factory.
    return new NotificationPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NotificationMvpView, I extends NotificationMvpInteractor> Factory<NotificationPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
