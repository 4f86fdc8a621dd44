/*
 * Declares the one data operation the comment presenter needs: fetching a post's comments as an
 * Observable.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface CommentDMvpInteractor extends MvpInteractor{
    public Observable<CommentResponse> doGetCommentApiCall(String postId,String loadMore,String limit);
}
