/*
 * Supplies the likes and status-change network calls for the likes dialog by passing them on to
 * the ApiHelper held by the base class.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.LikeResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LikeDInteractor extends BaseInteractor implements LikeDMvpInteractor {

    @Inject
    public LikeDInteractor(PreferencesHelper preferencesHelper,
                           ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<LikeResponse> doGetLikesApiCall(String postId, String startPoint, String size) {
        // The caller's own id is added as a fourth argument, read from preferences and turned into
        // a string; a stored id of 42, for example, is sent as "42", while postId, startPoint and
        // size pass through unchanged.
        return getApiHelper().doGetLikeApiCall(postId, startPoint, size, String.valueOf(getPreferencesHelper().getCurrentUserId()));
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String currentUserId, String userId) {
        return getApiHelper().changeStatusApiCall(currentUserId, userId);

    }

}
