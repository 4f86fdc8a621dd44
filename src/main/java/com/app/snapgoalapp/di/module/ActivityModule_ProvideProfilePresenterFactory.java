/*
 * Provides the profile presenter under its ProfileMvpPresenter interface type. get pulls a
 * ProfilePresenter from the provider, passes it through ActivityModule.provideProfilePresenter and
 * throws on a null result. create wraps a module and provider in a new factory. The static proxy
 * offers the same module call on a presenter the caller supplies, without the check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpPresenter;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpView;
import com.app.snapgoalapp.ui.main.profileFragment.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory implements Factory<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>>{
  private final ActivityModule module;

  /**
   * This provider is consulted on every get call with no caching here, so whether one presenter is
   * shared depends on its scope.
   */
  private final Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideProfilePresenterFactory(ActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor> get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor>> create(
      ActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView, ProfileMvpInteractor>> presenterProvider) {
    return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method on the given presenter and returns its result unchecked.
   */
  public static ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor> proxyProvideProfilePresenter(
      ActivityModule instance, ProfilePresenter<ProfileMvpView, ProfileMvpInteractor> presenter) {
    return instance.provideProfilePresenter(presenter);
  }
}
