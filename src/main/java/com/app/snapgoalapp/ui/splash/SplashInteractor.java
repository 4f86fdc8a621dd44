/*
 * Answers the splash screen's one question, whether the user counts as signed in, by reading the
 * stored sign-in mode through the preferences helper that BaseInteractor holds; the context and
 * API helper arrive through the injected constructor.
 */
package com.app.snapgoalapp.ui.splash;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.ApplicationContext;
import com.app.snapgoalapp.ui.base.BaseInteractor;
import com.app.snapgoalapp.utils.AppConstants;

import javax.inject.Inject;

public class SplashInteractor extends BaseInteractor implements SplashMvpInteractor {

    private Context mContext;

    @Inject
    public SplashInteractor(@ApplicationContext Context context,
                            PreferencesHelper preferencesHelper,
                            ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
        mContext = context;
    }

    @Override
    public boolean isUserSignedIn() {
        // signed in, or subscribed to teams during onboarding
        int mode = getPreferencesHelper().getCurrentUserSignedInMode();
        // Only these two modes count; any other stored value, the signed-out mode among them,
        // makes the presenter open the intro screen.
        return mode == AppConstants.SignInMode.SIGNED_IN_MODE.getType()
                || mode == AppConstants.SignInMode.SIGNED_IN_MODE_SUBSCRIBED.getType();
    }
}
