/*
 * Marker contract for the snap screen's view that adds nothing to MvpView.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.ui.base.MvpView;

public interface SnapMeMvpView extends MvpView {
}
