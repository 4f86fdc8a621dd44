/*
 * Dagger factory that builds a new MatchDetailPresenter on each get() call. It pulls the
 * interactor, scheduler provider and CompositeDisposable from their providers at that moment, not
 * when the factory is constructed. The static create method is only a shorthand for the
 * constructor with the same three providers.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MatchDetailPresenter_Factory<V extends MatchDetailMvpView, I extends MatchDetailMvpInteractor>
        implements Factory<MatchDetailPresenter<V, I>> {
    private final Provider<I> mvpInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MatchDetailPresenter_Factory(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.mvpInteractorProvider = mvpInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MatchDetailPresenter<V, I> get() {
        // Each call yields a distinct presenter. Whether its dependencies are shared with other
        // objects depends on what the providers return.
        return new MatchDetailPresenter<V, I>(
                mvpInteractorProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends MatchDetailMvpView, I extends MatchDetailMvpInteractor>
    Factory<MatchDetailPresenter<V, I>> create(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MatchDetailPresenter_Factory<V, I>(
                mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }
}
