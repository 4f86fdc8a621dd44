/*
 * Declares the network operations behind a snap feed screen: liking and reporting snaps, changing
 * a snap's status, loading pages of snaps by user, type or team, and reading, adding, deleting and
 * liking comments. Each call returns an RxJava Observable of a response model, so a caller
 * subscribes to run it and receives the result or the error asynchronously.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.data.network.model.AddCommentResponse;
import com.app.snapgoalapp.data.network.model.LikeCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapInfoResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface FeedSnapMeMvpInteractor extends MvpInteractor {

    Observable<StatusModel> likeSnapApiCall(String snapId, String userId, String status);

    Observable<StatusModel> changeStatusApiCall(String snapId, String status);

    /**
     * Paging is passed as page and count strings rather than numbers, and all three snap list
     * queries return the same SnapsResponse type.
     */
    Observable<SnapsResponse> getMySnapsApiCall(String userId, String page, String count, String platform);

    Observable<SnapsResponse> getSnapsByTypeApiCall(String type, String id, String platform, String page, String count);

    Observable<SnapsResponse> getSnapsByTeamApiCall(String id, String page, String count, String orgId);

    Observable<SnapCommentResponse> getMySnapCommentApiCall(String snapId, String page, String count, String sortBy, String userId);

    Observable<AddCommentResponse> doAddSnapCommentApiCall(String snapId, String userId, String content,String parentId);

    Observable<AddCommentResponse> doDeleteCommentApiCall(String commentId);

    Observable<SnapInfoResponse> getSnapInfoApiCall(String snapId,String userId);

    Observable<LikeCommentResponse> getLikeComment(String commentId,String userId);

    Observable<StatusModel> sendReport(String snapId, String userId, String description, String title, String reason);

}
