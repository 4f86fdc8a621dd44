/*
 * Makes a SearchInteractor available under its SearchMvpInteractor interface. Each get call pulls
 * an interactor from the provider, passes it to ActivityModule.provideSearchMvpInteractor and
 * refuses a null result. create builds the factory, and the static proxy runs the module call on
 * an interactor the caller passes in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.SearchFragment.SearchInteractor;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchMvpInteractorFactory  implements Factory<SearchMvpInteractor>{
  private final ActivityModule module;

  private final Provider<SearchInteractor> interactorProvider;

  public ActivityModule_ProvideSearchMvpInteractorFactory(ActivityModule module,
      Provider<SearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchMvpInteractor get() {
    // The provider runs first, so an error while building the interactor surfaces here, and a null
    // module result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMvpInteractor> create(ActivityModule module,
      Provider<SearchInteractor> interactorProvider) {
    return new ActivityModule_ProvideSearchMvpInteractorFactory(module, interactorProvider);
  }

  public static SearchMvpInteractor proxyProvideSearchMvpInteractor(
      ActivityModule instance, SearchInteractor interactor) {
    return instance.provideSearchMvpInteractor(interactor);
  }
}
