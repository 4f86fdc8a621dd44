/*
 * Creates a new LikeDPresenter on every get() call, taking its interactor, scheduler provider and
 * CompositeDisposable from three providers given at construction. The type parameters let one
 * factory class serve any view and interactor types within the bounds of LikeDMvpView and
 * LikeDMvpInteractor, and create is a static shortcut for the constructor.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LikeDPresenter_Factory<V extends LikeDMvpView, I extends LikeDMvpInteractor>
    implements Factory<LikeDPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LikeDPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LikeDPresenter<V, I> get() {
    // The CompositeDisposable is fetched from its provider on each call, so two presenters share
    // one only if that provider returns the same instance.
    return new LikeDPresenter<>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LikeDMvpView, I extends LikeDMvpInteractor> Factory<LikeDPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LikeDPresenter_Factory<>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
