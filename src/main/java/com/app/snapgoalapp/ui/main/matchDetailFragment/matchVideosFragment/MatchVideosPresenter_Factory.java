/*
 * Builds a MatchVideosPresenter for Dagger from three providers that are stored once at
 * construction: one for the interactor, one for the scheduler provider and one for the
 * CompositeDisposable. get asks all three each time it is called.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MatchVideosPresenter_Factory<V extends MatchVideosMvpView, I extends MatchVideosMvpInteractor>
    implements Factory<MatchVideosPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MatchVideosPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MatchVideosPresenter<V, I> get() {
    // Every call makes a new presenter and asks each provider again. Whether presenters share an
    // interactor or disposable container depends on how those providers are scoped.
    return new MatchVideosPresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static shortcut for the constructor that leaves the view and interactor types for the caller
   * to fix.
   */
  public static <V extends MatchVideosMvpView, I extends MatchVideosMvpInteractor>
      Factory<MatchVideosPresenter<V, I>> create(Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MatchVideosPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
