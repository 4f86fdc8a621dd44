/*
 * Creates Intro2Presenter instances for Dagger's Factory contract, generic over the same view and
 * interactor types as the presenter. Three providers are held from construction, and each get()
 * draws an interactor, a scheduler provider and a composite disposable from them to build a new
 * presenter, so nothing is cached.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Intro2Presenter_Factory<V extends Intro2MvpView, I extends Intro2MvpInteractor>
    implements Factory<Intro2Presenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public Intro2Presenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public Intro2Presenter<V, I> get() {
    return new Intro2Presenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends Intro2MvpView, I extends Intro2MvpInteractor>
      Factory<Intro2Presenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new Intro2Presenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
