/*
 * Marker type for the intro interactor; it declares no methods beyond MvpInteractor.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface IntroGetStartedMvpInteractor extends MvpInteractor{

}
