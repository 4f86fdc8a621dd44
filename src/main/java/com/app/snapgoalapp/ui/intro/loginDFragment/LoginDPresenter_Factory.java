package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginDPresenter_Factory<V extends LoginDMvpView, I extends LoginDMvpInteractor> implements Factory<LoginDPresenter<V, I>> {
  /**
   * Typed by I, so this provider must supply the same interactor type the presenter is declared
   * with.
   */
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginDPresenter_Factory(Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginDPresenter<V, I> get() {
    // Each call creates a separate presenter, holding whatever disposable container the provider
    // returns at that moment.
    return new LoginDPresenter<V, I>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper, equivalent to the constructor, that lets the caller's context fix V and I.
   */
  public static <V extends LoginDMvpView, I extends LoginDMvpInteractor> Factory<LoginDPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginDPresenter_Factory<V, I>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
