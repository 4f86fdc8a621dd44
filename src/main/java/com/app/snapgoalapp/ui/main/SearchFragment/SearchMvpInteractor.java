/*
 * Declares the network operations the search presenter relies on: a term search, a status change
 * for one id, and a paged featured-user request, each returned as an RxJava Observable.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.SearchResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface SearchMvpInteractor extends MvpInteractor {


    Observable<SearchResponse> doSearchApiCall(String term);

    Observable<StatusModel> changeStatusApiCall(String snpId, String status);

    Observable<FeaturedDataResponse> getFeaturedUserApiCall(String finalOffset, String finalLimit, String status, String undefined);

}
