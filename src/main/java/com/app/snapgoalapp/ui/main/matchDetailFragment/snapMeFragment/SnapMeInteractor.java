/*
 * The snap screen's interactor adds nothing to BaseInteractor, and its injectable constructor
 * passes the preferences and API helpers straight to the base class.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import javax.inject.Inject;

public class SnapMeInteractor extends BaseInteractor implements SnapMeMvpInteractor {

    @Inject
    public SnapMeInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }
}
