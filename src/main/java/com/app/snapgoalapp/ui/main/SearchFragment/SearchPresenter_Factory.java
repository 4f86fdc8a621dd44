/*
 * Dagger factory that builds a SearchPresenter from three providers, an interactor, a scheduler
 * provider and a CompositeDisposable. It is generic over the same view and interactor types as the
 * presenter.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory<V extends SearchMvpView, I extends SearchMvpInteractor>
    implements Factory<SearchPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchPresenter<V, I> get() {
    return new SearchPresenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory.
  public static <V extends SearchMvpView, I extends SearchMvpInteractor> Factory<SearchPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
