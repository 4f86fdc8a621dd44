/*
 * Contract for the data calls behind the likes dialog: fetching a range of likes for a post, and
 * changing the status between two user ids, each returned as an RxJava Observable.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.data.network.model.LikeResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface LikeDMvpInteractor extends MvpInteractor {
    Observable<LikeResponse> doGetLikesApiCall(String postId, String startPoint, String size);

    Observable<StatusModel> changeStatusApiCall(String user, String followed);
}
