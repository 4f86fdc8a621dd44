/*
 * Supplies MatchSnapsPresenter instances through Dagger's Factory interface, holding one Provider
 * for each constructor argument. Every get() call asks all three providers again and builds a new
 * presenter, so any sharing of the interactor, scheduler or disposable depends on the providers
 * passed in.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MatchSnapsPresenter_Factory<V extends MatchSnapsMvpView, I extends MatchSnapsMvpInteractor>
        implements Factory<MatchSnapsPresenter<V, I>> {
  /**
   * The providers are only read in get(), never at construction, so their values are resolved
   * lazily on each request.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MatchSnapsPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MatchSnapsPresenter<V, I> get() {
    // Arguments are passed in the presenter constructor's order: interactor, scheduler provider,
    // composite disposable.
    return new MatchSnapsPresenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * A static entry point that returns the same factory as the constructor, typed as Factory so
   * callers bind the type parameters.
   */
  public static <V extends MatchSnapsMvpView,
          I extends MatchSnapsMvpInteractor>
      Factory<MatchSnapsPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MatchSnapsPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
