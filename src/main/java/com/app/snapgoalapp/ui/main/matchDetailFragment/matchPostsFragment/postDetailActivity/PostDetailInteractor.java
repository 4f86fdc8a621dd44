/*
 * Passes the post-detail screen's requests to ApiHelper and returns each resulting Observable
 * without subscribing or choosing threads, so the caller does both. getComment and postComment
 * forward their arguments unchanged. likePost instead reads the user id from PreferencesHelper, so
 * callers pass only the post id.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.data.network.model.StatusCommentModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PostDetailInteractor extends BaseInteractor implements PostDetailMvpInteractor {

    @Inject
    public PostDetailInteractor(PreferencesHelper preferencesHelper,
                                ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }


    @Override
    public Observable<CommentResponse> getComment(String postId, String offset, String limit) {
        return getApiHelper().doGetCommentApiCall(postId, offset, limit);
    }

    @Override
    public Observable<StatusCommentModel> postComment(String postId, String userId, String comment) {
        return getApiHelper().doWriteCommentApiCall(postId, userId, comment);
    }

    @Override
    public Observable<StatusModel> likePost(String postId) {
        // The user id is read when likePost is called, not when the Observable is subscribed, and
        // String.valueOf gives the text form the API call takes.
        return getApiHelper().doLikePostApiCall(postId, String.valueOf(getPreferencesHelper().getCurrentUserId()));
    }
}
