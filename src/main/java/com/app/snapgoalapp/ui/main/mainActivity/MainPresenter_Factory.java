/*
 * Dagger factory producing a MainPresenter for any view and interactor types within the bounds.
 * Each get() pulls values from the interactor, scheduler and CompositeDisposable providers and
 * passes them to the presenter's constructor in that order.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory<V extends MainMvpView, I extends MainMvpInteractor>
    implements Factory<MainPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter<V, I> get() {
    // Providers are queried on every call, so whether the disposable container or interactor is
    // shared between presenters depends on their scopes.
    return new MainPresenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends MainMvpView, I extends MainMvpInteractor> Factory<MainPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Returns a new factory each time; nothing is resolved until get() is called.
    return new MainPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
