/*
 * Callbacks the presenter uses to give comments to the screen: a whole list after a fetch, or one
 * new comment after posting.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface PostDetailMvpView extends MvpView {

    void updateComments(List<CommentModel> data);
    void addComment(CommentModel model);

}
