/*
 * Exposes a ProfileInteractor under the ProfileMvpInteractor interface. Each get call obtains an
 * interactor from the provider, hands it to ActivityModule.provideProfileMvpInteractor and rejects
 * a null result. create builds the factory, and the static proxy makes the module call on an
 * interactor the caller passes in, with no null check.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.profileFragment.ProfileInteractor;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfileMvpInteractorFactory implements Factory<ProfileMvpInteractor>{
  private final ActivityModule module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ActivityModule_ProvideProfileMvpInteractorFactory(ActivityModule module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileMvpInteractor get() {
    // The provider runs before the module method, and a null module result throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProfileMvpInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileMvpInteractor> create(
      ActivityModule module, Provider<ProfileInteractor> interactorProvider) {
    return new ActivityModule_ProvideProfileMvpInteractorFactory(module, interactorProvider);
  }

  public static ProfileMvpInteractor proxyProvideProfileMvpInteractor(
      ActivityModule instance, ProfileInteractor interactor) {
    return instance.provideProfileMvpInteractor(interactor);
  }
}
