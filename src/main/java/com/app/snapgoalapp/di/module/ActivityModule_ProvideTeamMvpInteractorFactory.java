/*
 * Supplies a TeamMvpInteractor by taking a TeamInteractor from the injected provider and handing
 * it to ActivityModule.provideTeamMvpInteractor. create binds the module and the provider. Each
 * get call repeats both steps, so reuse depends on the provider passed in.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.teamFragment.TeamInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTeamMvpInteractorFactory implements Factory<TeamMvpInteractor> {
  private final ActivityModule module;

  private final Provider<TeamInteractor> interactorProvider;

  public ActivityModule_ProvideTeamMvpInteractorFactory(ActivityModule module,
      Provider<TeamInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TeamMvpInteractor get() {
    // The provider is resolved first, and a null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeamMvpInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamMvpInteractor> create(ActivityModule module,
      Provider<TeamInteractor> interactorProvider) {
    return new ActivityModule_ProvideTeamMvpInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ActivityModule#provideTeamMvpInteractor(TeamInteractor)}. */
  public static TeamMvpInteractor proxyProvideTeamMvpInteractor(ActivityModule instance,
      TeamInteractor interactor) {
    // Passes the caller's interactor straight to the module and skips the null check done in get.
    return instance.provideTeamMvpInteractor(interactor);
  }
}
