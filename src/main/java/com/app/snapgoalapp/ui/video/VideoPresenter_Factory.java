/*
 * Creates VideoPresenter instances for the dependency graph and keeps the view and interactor
 * types generic, so one factory serves any matching pair. It holds three providers and asks them
 * for values only when get runs.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoPresenter_Factory<V extends VideoMvpView, I extends VideoMvpInteractor>
    implements Factory<VideoPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoPresenter<V, I> get() {
    // Builds a new presenter on every call and fetches the interactor, scheduler provider and
    // disposable container from their providers each time. Two calls therefore yield two
    // presenters, and whether they share those parts depends on the providers.
    return new VideoPresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends VideoMvpView, I extends VideoMvpInteractor> Factory<VideoPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VideoPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
