/*
 * Dagger factory that builds a FeedSnapPresenter from three providers, one each for the
 * interactor, scheduler provider and composite disposable.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedSnapPresenter_Factory<V extends FeedSnapMvpView, I extends FeedSnapMvpInteractor>
    implements Factory<FeedSnapPresenter<V, I>> {
  /**
   * Providers are stored rather than resolved, so each get() asks them for values again.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeedSnapPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Builds a new presenter on every call; any scoping is applied by whatever component wraps this
   * factory.
   */
  @Override
  public FeedSnapPresenter<V, I> get() {
    return new FeedSnapPresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that Dagger components use to build this factory with the same three
   * providers.
   */
  public static <
          V extends FeedSnapMvpView,
          I extends FeedSnapMvpInteractor>
      Factory<FeedSnapPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeedSnapPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
