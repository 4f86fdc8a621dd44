/*
 * What the presenter can ask of the view: show the location prompt, or leave.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.ui.base.MvpView;

public interface GpsPermissionMvpView extends MvpView {

    void askToTurnLocationOn();

    void openMainActivity(boolean locationOn);
}
