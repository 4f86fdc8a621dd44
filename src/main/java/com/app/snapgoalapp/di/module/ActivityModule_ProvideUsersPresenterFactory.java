/*
 * Supplies a UsersMvpPresenter by taking a UsersPresenter from its provider and passing it to
 * ActivityModule.provideUsersPresenter, which returns it under the presenter interface type. The
 * factory holds the module and provider given to create; the static proxy makes the same module
 * call when a presenter is already available.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.usersFragment.UsersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUsersPresenterFactory
    implements Factory<UsersMvpPresenter<UsersMvpView, UsersMvpInteractor>> {

  private final ActivityModule module;

  /**
   * Queried on each get, so the lifetime of the returned presenter follows whatever scope this
   * provider carries.
   */
  private final Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideUsersPresenterFactory(
      ActivityModule module,
      Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UsersMvpPresenter<UsersMvpView, UsersMvpInteractor> get() {
    // The provider is consulted first, then the module method; if the module returns null, a
    // NullPointerException carrying this message is thrown instead of handing null to the injected
    // field.
    return Preconditions.checkNotNull(
        module.provideUsersPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersMvpPresenter<UsersMvpView, UsersMvpInteractor>> create(
      ActivityModule module,
      Provider<UsersPresenter<UsersMvpView, UsersMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideUsersPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideUsersPresenter(UsersPresenter)}. */
  public static UsersMvpPresenter<UsersMvpView, UsersMvpInteractor> proxyProvideUsersPresenter(
      ActivityModule instance, UsersPresenter<UsersMvpView, UsersMvpInteractor> presenter) {
    // No null check is applied on this path.
    return instance.provideUsersPresenter(presenter);
  }
}
