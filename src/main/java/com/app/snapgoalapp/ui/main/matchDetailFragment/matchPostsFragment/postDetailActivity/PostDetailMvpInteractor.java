/*
 * Lists the network operations the post-detail presenter relies on, each returning an Observable
 * of the server reply: reading comments by offset and limit, writing a comment as a given user,
 * and liking a post.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.data.network.model.StatusCommentModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface PostDetailMvpInteractor extends MvpInteractor {

    /**
     * offset and limit are strings here because the interactor passes them straight to
     * doGetCommentApiCall.
     */
    Observable<CommentResponse> getComment(String postId, String offset, String limit);
    Observable<StatusCommentModel> postComment(String postId,String userId,String comment);
    Observable<StatusModel> likePost(String postId);

}
