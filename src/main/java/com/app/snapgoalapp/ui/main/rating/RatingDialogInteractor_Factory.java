/*
 * Dagger factory for RatingDialogInteractor. Each get() call asks both providers for a value and
 * passes them to the interactor's constructor, preferences helper first and API helper second. The
 * static create method only wraps the two providers, so no dependency is fetched until get() runs.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingDialogInteractor_Factory implements Factory<RatingDialogInteractor> {
    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public RatingDialogInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
                                          Provider<ApiHelper> apiHelperProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public RatingDialogInteractor get() {
        // Nothing is cached here, so two get() calls build two interactors unless the providers
        // themselves are scoped.
        return new RatingDialogInteractor(preferencesHelperProvider.get(), apiHelperProvider.get());
    }

    public static Factory<RatingDialogInteractor> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
        return new RatingDialogInteractor_Factory(preferencesHelperProvider, apiHelperProvider);
    }
}
