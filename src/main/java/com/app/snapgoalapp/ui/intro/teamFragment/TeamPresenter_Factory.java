/*
 * Supplies TeamPresenter instances for dependency injection. It holds one provider per constructor
 * argument, and each get() pulls a value from all three providers and builds a new presenter, so
 * nothing is cached here. The static create() wraps the same three providers.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TeamPresenter_Factory<V extends TeamMvpView, I extends TeamMvpInteractor> implements Factory<TeamPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TeamPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Whether presenters share an interactor, scheduler provider or disposable container depends on
   * the providers passed in, not on this class.
   */
  @Override
  public TeamPresenter<V, I> get() {
    return new TeamPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TeamMvpView, I extends TeamMvpInteractor> Factory<TeamPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TeamPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
