/*
 * Dagger factory for CommentDPresenter that stays generic over the view and interactor types. Each
 * get call builds a new presenter from the current values of the interactor, scheduler and
 * disposable providers.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentDPresenter_Factory<V extends CommentDMvpView, I extends CommentDMvpInteractor>
    implements Factory<CommentDPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommentDPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommentDPresenter<V, I> get() {
    return new CommentDPresenter<>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends CommentDMvpView, I extends CommentDMvpInteractor>
      Factory<CommentDPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommentDPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
