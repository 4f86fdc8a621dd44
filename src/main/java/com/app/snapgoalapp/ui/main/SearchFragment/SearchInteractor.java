/*
 * Turns the presenter's search, status and featured-user requests into network calls through the
 * shared ApiHelper, and adds the stored current user id to each search. Each method returns the
 * API Observable unchanged, so threading and error handling are left to whoever subscribes.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.SearchResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchInteractor extends BaseInteractor implements SearchMvpInteractor {


    @Inject
    public SearchInteractor(PreferencesHelper preferencesHelper,
                            ApiHelper apiHelper) {
        // The base class keeps both helpers, and getApiHelper and getPreferencesHelper read them
        // back.
        super(preferencesHelper, apiHelper);
    }


    @Override
    public Observable<SearchResponse> doSearchApiCall(String term) {
        // The current user id from preferences is sent as text with every search; for example, id
        // 42 becomes "42".
        return getApiHelper().doSearchApiCall(term,String.valueOf(getPreferencesHelper().getCurrentUserId()));
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String snpId, String status) {
        return getApiHelper().changeStatusApiCall(snpId,status);
    }

    @Override
    public Observable<FeaturedDataResponse> getFeaturedUserApiCall(String finalOffset, String finalLimit, String status, String undefined) {
        // All four strings are passed through in the same order.
        return getApiHelper().getFeaturedUserApiCall(finalOffset,finalLimit,status,undefined);
    }


}
