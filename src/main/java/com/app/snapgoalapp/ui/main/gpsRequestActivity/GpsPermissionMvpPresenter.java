/*
 * The view reports the location state here, first on launch and then after the settings screen or
 * a declined prompt.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface GpsPermissionMvpPresenter<V extends GpsPermissionMvpView, I extends GpsPermissionMvpInteractor> extends MvpPresenter<V, I> {

    void onLocationStateChecked(boolean locationOn);

    void onSettingsResult(boolean locationOn);
}
