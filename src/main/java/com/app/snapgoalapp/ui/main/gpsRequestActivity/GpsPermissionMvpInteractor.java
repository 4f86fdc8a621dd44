/*
 * Declares nothing beyond MvpInteractor; the location screen defines no data calls.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface GpsPermissionMvpInteractor extends MvpInteractor {

}
