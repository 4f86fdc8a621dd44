package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RatingDialogPresenter_Factory<
        V extends RatingDialogMvpView,
        I extends RatingDialogMvpInteractor>
    implements Factory<RatingDialogPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public  RatingDialogPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RatingDialogPresenter<V, I> get() {
    // Each get() builds a new presenter from new provider calls, so presenters share a
    // CompositeDisposable only if its provider is scoped.
    return new RatingDialogPresenter<>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends RatingDialogMvpView, I extends RatingDialogMvpInteractor>
      Factory<RatingDialogPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RatingDialogPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
