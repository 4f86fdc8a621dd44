/*
 * Contract the splash presenter uses to ask whether a user counts as signed in.
 */
package com.app.snapgoalapp.ui.splash;

import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface SplashMvpInteractor extends MvpInteractor {

    boolean isUserSignedIn();
}
