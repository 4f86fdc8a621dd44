/*
 * Builds a fresh IntroGetStartedPresenter on each get call from three providers: the interactor,
 * the scheduler provider and the composite disposable. The type parameters only pass through to
 * the presenter, so one factory class serves any view and interactor subtypes.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntroGetStartedPresenter_Factory<V extends IntroGetStartedMvpView, I extends IntroGetStartedMvpInteractor> implements Factory<IntroGetStartedPresenter<V, I>> {
    private final Provider<I> mvpInteractorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public IntroGetStartedPresenter_Factory(Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.mvpInteractorProvider = mvpInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public IntroGetStartedPresenter<V, I> get() {
        // Each call asks every provider anew, so two presenters share an interactor or a composite
        // disposable only if those providers return the same instance.
        return new IntroGetStartedPresenter<>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IntroGetStartedMvpView, I extends IntroGetStartedMvpInteractor> Factory<IntroGetStartedPresenter<V, I>> create(
            Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // create only wraps the providers; nothing is drawn from them until get runs.
        return new IntroGetStartedPresenter_Factory<>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }
}
