/*
 * Creates IntroPresenter instances for any view and interactor types that meet the intro
 * interfaces, pulling the interactor, scheduler provider and CompositeDisposable from providers on
 * each get().
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntroPresenter_Factory<V extends IntroMvpView, I extends IntroMvpInteractor>
    implements Factory<IntroPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public IntroPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public IntroPresenter<V, I> get() {
    // Builds a new presenter on each call; whether presenters share a disposable set depends on
    // what the compositeDisposableProvider returns.
    return new IntroPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Generic static creator that lets callers fix V and I, for example to IntroMvpView and
   * IntroMvpInteractor as IntroFragment's field expects.
   */
  public static <V extends IntroMvpView, I extends IntroMvpInteractor>
          Factory<IntroPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new IntroPresenter_Factory<V, I>(
            mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
