/*
 * Network calls the snap list presenter may make. Each one returns an RxJava Observable that the
 * caller must subscribe to before any request runs.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface SnapListMvpInteractor extends MvpInteractor {

    /**
     * The id argument selects which team's snaps to load. deviceType, language and token are
     * passed through.
     */
    Observable<SnapsResponse> getSnapsByTeamApiCall(String deviceType, String id, String userLang, String token);

    Observable<SnapsResponse> getSnapsByTypeApiCall(String deviceType, String type, String id, String userLang, String token);

    Observable<FeaturedDataResponse> getFeaturedUserApiCall(String userId, String deviceType, String lang, String token);

    /**
     * Returns a StatusModel result for the given snap id.
     */
    Observable<StatusModel> changeStatusApiCall(String snapId, String token);
}
