/*
 * Declares the network calls the suggestion screen needs: a page of featured users and a
 * follow-status change, each an Observable.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface SuggestionMvpInteractor extends MvpInteractor {
    Observable<FeaturedDataResponse> getFeaturedUserApiCall(String offset, String limit, String userId ,String language);
    Observable<StatusModel> changeStatusApiCall(String userId, String memberId);
}
