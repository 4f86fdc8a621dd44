/*
 * Dagger factory that creates a new PostDetailPresenter on each get call from its three providers.
 * It keeps the view and interactor type parameters, so the presenter is typed with the interactor
 * the binding supplies. The static create method only forwards to the constructor with the same
 * type arguments.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostDetailPresenter_Factory<V extends PostDetailMvpView, I extends PostDetailMvpInteractor>
    implements Factory<PostDetailPresenter<V, I>> {
  private final Provider<I> mvpInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostDetailPresenter_Factory(
      Provider<I> mvpInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.mvpInteractorProvider = mvpInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostDetailPresenter<V, I> get() {
    // Each get pulls an interactor, scheduler provider and CompositeDisposable from the providers,
    // so presenters share them only if those providers are scoped to do so.
    return new PostDetailPresenter<>(
        mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PostDetailMvpView, I extends PostDetailMvpInteractor>
      Factory<PostDetailPresenter<V, I>> create(
          Provider<I> mvpInteractorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
          return new PostDetailPresenter_Factory<V, I>(
          mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
  }
}
