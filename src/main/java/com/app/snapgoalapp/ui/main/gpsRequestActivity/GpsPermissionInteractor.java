/*
 * Interactor for the location prompt screen, with no methods of its own. Dagger builds it through
 * the @Inject constructor, which hands both helpers to BaseInteractor.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import javax.inject.Inject;

public class GpsPermissionInteractor extends BaseInteractor implements GpsPermissionMvpInteractor {

    @Inject
    public GpsPermissionInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }
}
