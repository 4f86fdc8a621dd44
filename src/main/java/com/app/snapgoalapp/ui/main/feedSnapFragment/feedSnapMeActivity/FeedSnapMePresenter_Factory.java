/*
 * Builds FeedSnapMePresenter instances for Dagger from three providers: one for the interactor,
 * one for a SchedulerProvider and one for a CompositeDisposable. The constructor only stores the
 * providers. Each get call asks every provider for a value and passes the three values into a new
 * presenter, so two calls yield two distinct presenters.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedSnapMePresenter_Factory<V extends FeedSnapMeMvpView, I extends FeedSnapMeMvpInteractor> implements Factory<FeedSnapMePresenter<V, I>> {
    private final Provider<I> mvpInteractorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FeedSnapMePresenter_Factory(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.mvpInteractorProvider = mvpInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FeedSnapMePresenter<V, I> get() {
        return new FeedSnapMePresenter<>(
                mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor but returns the Factory interface,
     * so callers need not name this class.
     */
    public static <V extends FeedSnapMeMvpView, I extends FeedSnapMeMvpInteractor> Factory<FeedSnapMePresenter<V, I>> create(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FeedSnapMePresenter_Factory<>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }
}
