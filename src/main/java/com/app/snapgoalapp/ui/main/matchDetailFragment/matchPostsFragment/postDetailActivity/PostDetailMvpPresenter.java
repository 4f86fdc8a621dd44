/*
 * Actions the post-detail screen can ask of its presenter: fetching comments, posting one, liking
 * the post and reading the chosen language.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface PostDetailMvpPresenter<V extends PostDetailMvpView, I extends PostDetailMvpInteractor> extends MvpPresenter<V, I> {
    void getComment(String postId);
    /**
     * Takes comment before postId, the reverse of the interactor's postComment order.
     */
    void postComment(String comment,String postId);
    void likePost(String postId);
    @Override
    String getLanguage();
}
