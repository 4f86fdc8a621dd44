/*
 * Binds the SearchPresenter implementation to its SearchMvpPresenter interface for injection. Each
 * get call fetches a presenter from the provider, hands it to
 * ActivityModule.provideSearchPresenter and checks the return value for null. create assembles the
 * factory from a module and a provider. The static proxy applies the module method directly to a
 * presenter the caller already holds.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpPresenter;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpView;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory implements Factory<SearchMvpPresenter<SearchMvpView, SearchMvpInteractor>>{
  private final ActivityModule module;

  /**
   * Asked for a presenter on every get call; this factory keeps no instance, so reuse depends on
   * the provider's scope.
   */
  private final Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(ActivityModule module,
      Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMvpPresenter<SearchMvpView, SearchMvpInteractor> get() {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMvpPresenter<SearchMvpView, SearchMvpInteractor>> create(ActivityModule module,
      Provider<SearchPresenter<SearchMvpView, SearchMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and the null check, returning whatever the module produces for the given
   * presenter.
   */
  public static SearchMvpPresenter<SearchMvpView, SearchMvpInteractor> proxyProvideSearchPresenter(
      ActivityModule instance, SearchPresenter<SearchMvpView, SearchMvpInteractor> presenter) {
    return instance.provideSearchPresenter(presenter);
  }
}
