/*
 * Supplies AddTeamPresenter instances for Dagger, generic over the view and interactor types. Each
 * get() builds a new presenter from the three providers.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddTeamPresenter_Factory<V extends AddTeamMvpView, I extends AddTeamMvpInteractor> implements Factory<AddTeamPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddTeamPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddTeamPresenter<V, I> get() {
    // Each call reads the providers afresh, so a presenter gets whatever interactor, scheduler
    // provider and disposable container they return at that time; this factory caches none of
    // them.
    return new AddTeamPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; the caller's context fixes the type
   * parameters.
   */
  public static <V extends AddTeamMvpView, I extends AddTeamMvpInteractor> Factory<AddTeamPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddTeamPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
