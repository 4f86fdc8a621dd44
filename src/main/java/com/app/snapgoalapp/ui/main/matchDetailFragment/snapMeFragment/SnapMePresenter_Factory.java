/*
 * Builds a SnapMePresenter for Dagger from three providers stored at construction: one for the
 * interactor, one for the scheduler provider and one for the CompositeDisposable.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SnapMePresenter_Factory<V extends SnapMeMvpView, I extends SnapMeMvpInteractor>
    implements Factory<SnapMePresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SnapMePresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SnapMePresenter<V, I> get() {
    // Each call asks every provider again and returns a new presenter. Whether its parts are
    // shared depends on how the providers are scoped.
    return new SnapMePresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static shortcut for the constructor that leaves the view and interactor type parameters for
   * the caller to fix.
   */
  public static <V extends SnapMeMvpView, I extends SnapMeMvpInteractor> Factory<SnapMePresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SnapMePresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
