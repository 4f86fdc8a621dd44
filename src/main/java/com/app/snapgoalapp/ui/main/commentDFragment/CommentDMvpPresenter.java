/*
 * Presenter contract for the comment screen: starting the comment fetch and reading the stored
 * language option.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface CommentDMvpPresenter<V extends CommentDMvpView, I extends CommentDMvpInteractor> extends MvpPresenter<V, I> {


    public void getCommentApiCall(String userId);

    public String getLanguage();

}
