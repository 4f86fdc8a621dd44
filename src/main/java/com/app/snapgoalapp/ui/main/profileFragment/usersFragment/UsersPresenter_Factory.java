/*
 * Dagger Factory that builds a new UsersPresenter on every get() call. It reads the interactor,
 * scheduler provider and CompositeDisposable from their providers at that moment, not when the
 * factory is constructed.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UsersPresenter_Factory<V extends UsersMvpView, I extends UsersMvpInteractor>
		implements Factory<UsersPresenter<V,I>> {
	/**
	 * Providers are stored unresolved. Whether each get() receives a fresh or shared instance
	 * depends on how each one is bound.
	 */
	private final Provider<I> mvpInteractorProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	public UsersPresenter_Factory(
			Provider<I> mvpInteractorProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		this.mvpInteractorProvider = mvpInteractorProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
	}

	@Override
	public UsersPresenter<V,I> get() {
		return new UsersPresenter<>(
       mvpInteractorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	/**
	 * Static entry point that only wraps the three providers. No presenter is created until get()
	 * is called.
	 */
	public static <V extends UsersMvpView, I extends UsersMvpInteractor> Factory<UsersPresenter<V,I>> create(
			Provider<I> mvpInteractorProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		return new UsersPresenter_Factory<>(
        mvpInteractorProvider, schedulerProvider, compositeDisposableProvider);
	}
}
