/*
 * Adds nothing of its own; the preference and network helpers go straight to the base interactor,
 * where the presenter reads them.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import javax.inject.Inject;

public class IntroGetStartedInteractor extends BaseInteractor implements IntroGetStartedMvpInteractor{

    @Inject
    public IntroGetStartedInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }
}
