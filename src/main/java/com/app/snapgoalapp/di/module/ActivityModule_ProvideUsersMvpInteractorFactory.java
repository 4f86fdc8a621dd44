/*
 * Supplies the UsersMvpInteractor interface by fetching a concrete UsersInteractor from its
 * provider and handing it to ActivityModule.provideUsersMvpInteractor, which decides what is
 * returned under the interface type. The create method wraps the module and provider for repeated
 * use; the static proxy performs the same module call for a caller that already holds an
 * interactor.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUsersMvpInteractorFactory
    implements Factory<UsersMvpInteractor> {

  private final ActivityModule module;

  private final Provider<UsersInteractor> interactorProvider;

  public ActivityModule_ProvideUsersMvpInteractorFactory(
      ActivityModule module, Provider<UsersInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UsersMvpInteractor get() {
    // Each get asks the provider again before calling the module, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUsersMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersMvpInteractor> create(
      ActivityModule module, Provider<UsersInteractor> interactorProvider) {
    return new ActivityModule_ProvideUsersMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideUsersMvpInteractor(UsersInteractor)}. */
  public static UsersMvpInteractor proxyProvideUsersMvpInteractor(
      ActivityModule instance, UsersInteractor interactor) {
    return instance.provideUsersMvpInteractor(interactor);
  }
}
