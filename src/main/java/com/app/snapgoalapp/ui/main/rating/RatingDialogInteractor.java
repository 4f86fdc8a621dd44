/*
 * Data access for the rating dialog that passes the rate-us request straight to the shared
 * ApiHelper.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RatingDialogInteractor extends BaseInteractor implements RatingDialogMvpInteractor {

    @Inject
    public RatingDialogInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);

    }

    @Override
    public Observable<StatusModel> doRateUsApiCall(String accessToken, String rating, String message, String email, String apiKey) {
        // All five values are forwarded unchanged and in the same order. The returned Observable
        // is the one ApiHelper produces.
        return getApiHelper().doRateUsApiCall(accessToken, rating, message,email, apiKey);
    }

}
