/*
 * Supplies the snap list presenter under its SnapListMvpPresenter interface type by taking a
 * concrete SnapListPresenter from the injected provider and passing it to
 * ActivityModule.provideSnapListPresenter. create fixes the module and provider at construction.
 * get repeats the lookup each call, so a single shared presenter exists only if the provider keeps
 * one.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListMvpView;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSnapListPresenterFactory implements Factory<SnapListMvpPresenter<SnapListMvpView, SnapListMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, parameterised with the same view and interactor types as the
   * interface that get returns.
   */
  private final Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSnapListPresenterFactory(ActivityModule module,
      Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SnapListMvpPresenter<SnapListMvpView, SnapListMvpInteractor> get() {
    // presenterProvider.get runs before the module method, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSnapListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapListMvpPresenter<SnapListMvpView, SnapListMvpInteractor>> create(
      ActivityModule module,
      Provider<SnapListPresenter<SnapListMvpView, SnapListMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSnapListPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSnapListPresenter(SnapListPresenter)}. */
  public static SnapListMvpPresenter<SnapListMvpView, SnapListMvpInteractor> proxyProvideSnapListPresenter(
      ActivityModule instance,
      SnapListPresenter<SnapListMvpView, SnapListMvpInteractor> presenter) {
    // Returns the module's result for the given presenter without any null check.
    return instance.provideSnapListPresenter(presenter);
  }
}
