/*
 * Builds SplashPresenter for Dagger, leaving the view and interactor types generic. Each get()
 * takes the interactor, the scheduler provider and the disposable container from their providers
 * and constructs a new presenter. Presenters therefore share those objects only when the providers
 * hand back the same instances.
 */
package com.app.snapgoalapp.ui.splash;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory<V extends SplashMvpView, I extends SplashMvpInteractor>
    implements Factory<SplashPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<V, I> get() {
    return new SplashPresenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  // The type parameters are inferred at the call site, so this one method serves any pair of
  // SplashMvpView and SplashMvpInteractor types.
  public static <V extends SplashMvpView, I extends SplashMvpInteractor> Factory<SplashPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
