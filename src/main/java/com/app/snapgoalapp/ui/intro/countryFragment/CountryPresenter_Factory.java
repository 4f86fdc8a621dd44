/*
 * Dagger factory for CountryPresenter. It holds one Provider per constructor argument, and on each
 * get() it pulls a value from every provider and passes them to the constructor in order:
 * interactor, scheduler provider, then disposable container.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CountryPresenter_Factory<V extends CountryMvpView, I extends CountryMvpInteractor>
        implements Factory<CountryPresenter<V, I>> {
    private final Provider<I> mvpInteractorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CountryPresenter_Factory(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.mvpInteractorProvider = mvpInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call builds a new presenter from the providers' current values; this class keeps no
     * instance between calls.
     */
    @Override
    public CountryPresenter<V, I> get() {
        return new CountryPresenter<>(
                mvpInteractorProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends CountryMvpView, I extends CountryMvpInteractor>
    Factory<CountryPresenter<V, I>> create(
            Provider<I> mvpInteractorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CountryPresenter_Factory<V, I>(
                mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }
}
