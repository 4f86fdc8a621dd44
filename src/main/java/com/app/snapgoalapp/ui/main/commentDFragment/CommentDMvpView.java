/*
 * Callbacks the comment presenter drives: showing or hiding the loading indicator and handing over
 * the fetched comment list.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface CommentDMvpView extends MvpView {


    public void showProgressBar();

    public void hideProgressBar();

    void updateCommentList(List<CommentModel> commentModelList);

}
