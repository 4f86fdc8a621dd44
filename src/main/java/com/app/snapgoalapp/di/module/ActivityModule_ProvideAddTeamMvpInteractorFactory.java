/*
 * Binds AddTeamMvpInteractor by passing a concrete AddTeamInteractor from its provider through
 * ActivityModule.provideAddTeamMvpInteractor. A null result is refused.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddTeamMvpInteractorFactory implements Factory<AddTeamMvpInteractor> {
  private final ActivityModule module;

  private final Provider<AddTeamInteractor> interactorProvider;

  public ActivityModule_ProvideAddTeamMvpInteractorFactory(ActivityModule module, Provider<AddTeamInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddTeamMvpInteractor get() {
    // The interactor is fetched on each get. A null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAddTeamMvpInteractor(
            interactorProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<AddTeamMvpInteractor> create(ActivityModule module, Provider<AddTeamInteractor> interactorProvider) {  
    return new ActivityModule_ProvideAddTeamMvpInteractorFactory(module, interactorProvider);
  }
  
  
  /**
   * Direct call to the module with an interactor the caller already holds, with no null check.
   */
  public static AddTeamMvpInteractor proxyProvideAddTeamMvpInteractor(ActivityModule instance, AddTeamInteractor interactor) {
    return instance.provideAddTeamMvpInteractor(interactor);
  }
  

}
