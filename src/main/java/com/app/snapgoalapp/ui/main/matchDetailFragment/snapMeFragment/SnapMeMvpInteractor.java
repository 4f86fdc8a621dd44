/*
 * Marker contract for the snap screen's interactor that adds nothing to MvpInteractor.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface SnapMeMvpInteractor extends MvpInteractor {
}
