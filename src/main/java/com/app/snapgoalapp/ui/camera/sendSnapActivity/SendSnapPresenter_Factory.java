/*
 * Builds SendSnapPresenter instances for dependency injection. The factory holds one Provider for
 * each constructor argument; get() pulls a value from each provider at the moment it is called and
 * returns a new presenter. create is a static shortcut to the constructor.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SendSnapPresenter_Factory<V extends SendSnapMvpView, I extends SendSnapMvpInteractor>
    implements Factory<SendSnapPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SendSnapPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a separate presenter. Whether the interactor, scheduler provider or composite
   * is shared between presenters depends on how the providers are scoped.
   */
  @Override
  public SendSnapPresenter<V, I> get() {
    return new SendSnapPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SendSnapMvpView, I extends SendSnapMvpInteractor> Factory<SendSnapPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SendSnapPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
