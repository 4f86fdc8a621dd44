/*
 * Supplies ContactDialogPresenter instances for Dagger and keeps the view and interactor types
 * generic, so the caller fixes them. It holds providers for the interactor, the scheduler provider
 * and the CompositeDisposable. Each get call asks every provider for a value and passes all three
 * to a new presenter.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactDialogPresenter_Factory<
        V extends ContactDialogMvpView,
        I extends ContactMvpInteractor>
    implements Factory<ContactDialogPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public  ContactDialogPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ContactDialogPresenter<V, I> get() {
    // The arguments follow the presenter constructor's order: interactor, schedulers, then
    // disposables.
    return new ContactDialogPresenter<>(
        mvpInteractorProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Generic static factory, so the type parameters are inferred where it is called.
   */
  public static <V extends ContactDialogMvpView, I extends ContactMvpInteractor>
      Factory<ContactDialogPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContactDialogPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
