/*
 * Dagger factory that builds a new HomePresenter on each get call, taking one value from each of
 * the three providers in constructor order: interactor, scheduler provider, composite disposable.
 * The static create method is the way to obtain one from those providers.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory<V extends HomeMvpView, I extends HomeMvpInteractor> implements Factory<HomePresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<V, I> get() {
    // Each provider is queried on every call, so whether instances are shared between presenters
    // depends only on the providers themselves.
    return new HomePresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  // Type parameters are fixed at the call site; the factory itself performs no checks on the
  // providers it receives.
  public static <V extends HomeMvpView, I extends HomeMvpInteractor> Factory<HomePresenter<V, I>> create(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
