/*
 * Supplies a TeamMvpPresenter by asking the presenter provider for a TeamPresenter, passing it
 * through ActivityModule.provideTeamPresenter and rejecting a null result. Callers either build an
 * instance through create and call get on each request, or skip the factory and call the static
 * proxy with a module and presenter already in hand.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpInteractor;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpPresenter;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamMvpView;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTeamPresenterFactory
        implements Factory<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> {

    private final ActivityModule module;

    private final Provider<TeamPresenter<TeamMvpView, TeamMvpInteractor>> presenterProvider;

    public ActivityModule_ProvideTeamPresenterFactory(
            ActivityModule module,
            Provider<TeamPresenter<TeamMvpView, TeamMvpInteractor>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TeamMvpPresenter<TeamMvpView, TeamMvpInteractor> get() {
        // The provider is queried on every get call, so whether a fresh TeamPresenter is built
        // each time depends on that provider's own scoping. A null from the module method throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideTeamPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamMvpPresenter<TeamMvpView, TeamMvpInteractor>> create(
            ActivityModule module,
            Provider<TeamPresenter<TeamMvpView, TeamMvpInteractor>> presenterProvider) {
        return new ActivityModule_ProvideTeamPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideTeamPresenter(TeamPresenter)}.
     */
    public static TeamMvpPresenter<TeamMvpView, TeamMvpInteractor> proxyProvideTeamPresenter(
            ActivityModule instance,
            TeamPresenter<TeamMvpView, TeamMvpInteractor> presenter) {
        // Unlike get, this path applies no null check to the module's result.
        return instance.provideTeamPresenter(presenter);
    }
}
