/*
 * Binds the AddTeam presenter interface by pulling a concrete AddTeamPresenter from its provider
 * and passing it through ActivityModule.provideAddTeamFragmentPresenter. Whether each result is
 * new or shared depends on presenterProvider. A null result is rejected.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpInteractor;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpPresenter;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamMvpView;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddTeamFragmentPresenterFactory implements Factory<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>> {
  private final ActivityModule module;

  /**
   * Resolved on every get, not at construction, so the presenter is created lazily.
   */
  private final Provider<AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor>> presenterProvider;

  public ActivityModule_ProvideAddTeamFragmentPresenterFactory(ActivityModule module, Provider<AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor> get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideAddTeamFragmentPresenter(
            presenterProvider.get()
        ), 
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  /**
   * Static entry point the component uses to wire this factory. It takes the module and the
   * upstream provider as they are.
   */
  public static Factory<AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor>> create(ActivityModule module, Provider<AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor>> presenterProvider) {  
    return new ActivityModule_ProvideAddTeamFragmentPresenterFactory(module, presenterProvider);
  }
  
  
  /**
   * Calls the module method directly with an existing presenter and skips the null check that get
   * applies.
   */
  public static AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor> proxyProvideAddTeamFragmentPresenter(ActivityModule instance, AddTeamPresenter<AddTeamMvpView, AddTeamMvpInteractor> presenter) {
    return instance.provideAddTeamFragmentPresenter(presenter);
  }
  

}
