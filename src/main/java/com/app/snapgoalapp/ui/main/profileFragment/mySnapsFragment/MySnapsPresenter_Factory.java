/*
 * Dagger factory that builds a MySnapsPresenter from three providers: interactor, scheduler
 * provider and composite disposable. Every get() call asks each provider again and constructs a
 * new presenter, so instances are only shared if a provider or an outer scope shares them. The
 * static create() just wraps the providers in a new factory, fixing the view and interactor type
 * parameters at the call site.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MySnapsPresenter_Factory<V extends MySnapsMvpView, I extends MySnapsMvpInteractor> implements Factory<MySnapsPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MySnapsPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MySnapsPresenter<V, I> get() {
    // Provider order matches the presenter constructor: interactor, schedulers, disposable.
    return new MySnapsPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MySnapsMvpView, I extends MySnapsMvpInteractor> Factory<MySnapsPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MySnapsPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
