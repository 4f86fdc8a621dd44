/*
 * Creates a fresh SettingsPresenter on each get call, taking the interactor, scheduler provider
 * and composite disposable from three providers at that time. The type parameters only carry the
 * view and interactor types through to the presenter, under the same bounds the presenter
 * declares.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenter_Factory<V extends SettingsMvpView, I extends SettingsMvpInteractor>
    implements Factory<SettingsPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsPresenter<V, I> get() {
    return new SettingsPresenter<V, I>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the result typed only as Factory, so
   * callers depend on the interface rather than this class.
   */
  public static <V extends SettingsMvpView, I extends SettingsMvpInteractor> Factory<SettingsPresenter<V, I>> create(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingsPresenter_Factory<V, I>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
