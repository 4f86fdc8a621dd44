/*
 * Creates MatchPostsPresenter instances for any view and interactor types. Each get call pulls the
 * interactor, the scheduler provider and the composite disposable from three providers.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MatchPostsPresenter_Factory<V extends MatchPostsMvpView, I extends MatchPostsMvpInteractor> implements Factory<MatchPostsPresenter<V, I>>
{
    private final Provider<I> mvpInteractorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MatchPostsPresenter_Factory(Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
    {
        this.mvpInteractorProvider = mvpInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MatchPostsPresenter<V, I> get()
    {
        // A new presenter is built on every call, so two calls yield two presenters unless the
        // caller keeps one. Each presenter gets whatever disposable container its provider hands
        // out at that moment.
        return new MatchPostsPresenter<>(mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point with the same type parameters as the class; it does the same as the
     * constructor.
     */
    public static <V extends MatchPostsMvpView, I extends MatchPostsMvpInteractor> Factory<MatchPostsPresenter<V, I>> create(Provider<I> mvpInteractorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider)
    {
        return new MatchPostsPresenter_Factory<>(mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
    }
}
