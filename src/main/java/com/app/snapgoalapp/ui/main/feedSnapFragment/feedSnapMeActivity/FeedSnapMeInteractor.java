/*
 * Gives the snap viewer's data calls a single entry point by forwarding each request to the
 * ApiHelper from BaseInteractor and returning that helper's Observable unchanged. No scheduling,
 * caching or mapping happens here, so threading and error handling are left to whoever subscribes.
 * The PreferencesHelper goes to the base class, but no method here reads it.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.AddCommentResponse;
import com.app.snapgoalapp.data.network.model.LikeCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapInfoResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedSnapMeInteractor extends BaseInteractor
        implements FeedSnapMeMvpInteractor {

    /**
     * Both helpers are supplied by FeedSnapMeInteractor_Factory and passed to BaseInteractor,
     * whose getApiHelper provides the calls below.
     */
    @Inject
    public FeedSnapMeInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<SnapsResponse> getSnapsByTeamApiCall(
            String userId, final String currentId,
            final String team_id, final String gender) {
        // Arguments are forwarded in the same positions; since all are Strings, swapping two at a
        // call site still compiles but sends wrong values.
        return getApiHelper().doGetSnapsByTeamApiCall(
                userId, currentId, team_id, gender);
    }

    @Override
    public  Observable<SnapsResponse> getSnapsByTypeApiCall(
            String userId, final String currentId,
            final String team_id,
            final String gender,
            final String type) {
        return getApiHelper().doGetSnapsByTypeApiCall(
                userId, currentId, team_id, gender, type);
    }

    @Override
    public Observable<StatusModel> likeSnapApiCall(String snapId, String userId, String type) {
        return getApiHelper().doLikeSnapApiCall(snapId, userId, type);
    }

    /**
     * Maps to the profile-page call, and the second argument is zoomed_user_id where the team and
     * type calls take currentId.
     */
    @Override
    public Observable<SnapsResponse> getMySnapsApiCall(
            String userId, final String zoomed_user_id,
            final String team_id,
            final String gender){
        return getApiHelper().doGetSnapsProfilePageApiCall(
                userId, zoomed_user_id, team_id, gender);
    }

    @Override
    public Observable<SnapInfoResponse> getSnapInfoApiCall(String snapId, String userId) {
        return getApiHelper().doGetSnapInfoApiCall(snapId, userId);
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String snapID, String Status){
        return getApiHelper().changeStatusApiCall(snapID, Status);
    }

    @Override
    public Observable<SnapCommentResponse> getMySnapCommentApiCall(String snapId, String userId, String offset, String postUserid, String postSnapId) {
        return getApiHelper().doGetSnapCommentApiCall(snapId, userId, offset, postUserid, postSnapId);
    }

    @Override
    public Observable<LikeCommentResponse> getLikeComment(String action, String commentId) {
        return getApiHelper().likeCommentApiCall(action, commentId);
    }

    @Override
    public Observable<AddCommentResponse> doAddSnapCommentApiCall(String userId, String mediaId, String commentText, String postType) {
        return getApiHelper().doAddSnapCommentApiCall(userId, mediaId, commentText, postType);
    }

    /**
     * Deleting returns AddCommentResponse, the same model used for adding a comment.
     */
    @Override
    public Observable<AddCommentResponse> doDeleteCommentApiCall(String postId) {
        return getApiHelper().doDeleteCommentApiCall(postId);
    }

    @Override
    public Observable<StatusModel> sendReport(String post_id, String current_id, String user_id, String userReport, String userMessage) {
        return getApiHelper().sendReport(post_id,current_id,user_id,userReport,userMessage);
    }
}
