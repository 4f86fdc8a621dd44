/*
 * Implements Dagger's Factory to build a new SnapListPresenter on each get() call. The interactor,
 * scheduler provider and composite disposable are pulled from their providers only at that moment,
 * not when the factory is built. The static create method just wraps the three providers.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SnapListPresenter_Factory<V extends SnapListMvpView, I extends SnapListMvpInteractor> implements Factory<SnapListPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SnapListPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SnapListPresenter<V, I> get() {
    // Arguments follow the presenter constructor's order: interactor, scheduler provider,
    // composite disposable.
    return new SnapListPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends SnapListMvpView, I extends SnapListMvpInteractor> Factory<SnapListPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SnapListPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
