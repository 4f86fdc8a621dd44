/*
 * Provides the MainMvpInteractor interface. get() takes a MainInteractor from interactorProvider,
 * passes it to ActivityModule.provideMainMvpInteractor and fails on a null result. create() is the
 * static entry that pairs a module with that provider.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.mainActivity.MainInteractor;
import com.app.snapgoalapp.ui.main.mainActivity.MainMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainMvpInteractorFactory implements Factory<MainMvpInteractor> {
  private final ActivityModule module;

  private final Provider<MainInteractor> interactorProvider;

  public ActivityModule_ProvideMainMvpInteractorFactory(ActivityModule module,
      Provider<MainInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainMvpInteractor get() {
    // The provider is asked on every get(), so the module sees whatever instance the provider
    // yields each time.
    return Preconditions.checkNotNull(
        module.provideMainMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpInteractor> create(ActivityModule module,
      Provider<MainInteractor> interactorProvider) {
    return new ActivityModule_ProvideMainMvpInteractorFactory(module, interactorProvider);
  }
}
