/*
 * Dagger factory that makes a new SuggestionPresenter each time get() is called, taking the
 * interactor, the scheduler provider and the CompositeDisposable from three injected providers.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SuggestionPresenter_Factory<V extends SuggestionMvpView, I extends SuggestionMvpInteractor> implements Factory<SuggestionPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SuggestionPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SuggestionPresenter<V, I> get() {
    return new SuggestionPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without creating a
   * presenter yet.
   */
  public static <V extends SuggestionMvpView, I extends SuggestionMvpInteractor> Factory<SuggestionPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SuggestionPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
