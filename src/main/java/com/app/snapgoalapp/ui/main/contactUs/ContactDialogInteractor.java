/*
 * Supplies the contact-us network call to the contact dialog's presenter by handing the user id,
 * name, email and message straight to the API helper; the preferences helper goes to the base
 * class.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ContactDialogInteractor extends BaseInteractor implements ContactMvpInteractor {

    @Inject
    public ContactDialogInteractor(PreferencesHelper preferencesHelper,
                                   ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<StatusModel> doContactUsApiCall(String userId,String userName,String email,String message) {
        // Returns the helper's Observable as is, so the caller chooses the schedulers and
        // subscribes.
        return getApiHelper().doContactUsApiCall(userId,userName,email,message);
    }

}
