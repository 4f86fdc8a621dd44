/*
 * Builds a MatchPostsInteractor on demand from two providers, one for a preferences helper and one
 * for an API helper.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPostsInteractor_Factory implements Factory<MatchPostsInteractor>
{
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ApiHelper> apiHelperProvider;

    public MatchPostsInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider)
    {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public MatchPostsInteractor get()
    {
        // Each call asks both providers again and returns a new interactor, so whether the helpers
        // are shared between interactors depends on how those providers are scoped.
        return new MatchPostsInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<MatchPostsInteractor> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider)
    {
        return new MatchPostsInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
    }
}
