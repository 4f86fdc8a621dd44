/*
 * Declares the callbacks a presenter uses to update a snap feed screen: replacing the snap list or
 * one snap's details, showing or hiding the comment, share, report and loading layouts, and
 * raising like and comment counters. Every method returns void, so the view only receives commands
 * and reports nothing back.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface FeedSnapMeMvpView extends MvpView {


    void updateSnaps(List<SnapModel> snapLists);

    void updateGeneralInfoOfSnap(SnapModel snapModel);

    void likeUser();

    void followUser();

    void hideFollowBtn();


    void showErrorLoading();

    void hideStoryImg();

    void updateFeedCommentList(List<SnapCommentModel> comments);

    void addComment(SnapCommentModel snapCommentModel);

    void showLayoutComments();

    void hideLayoutComments();

    void pauseAndResumeSnap(boolean viewType);


    void deleteComment(long snapId, long commentId, SnapCommentModel newSnapCommentModel);

    void increaseLikeNum();

    void increaseCommentNum();

    void showLayoutShare();

    void showReportDialog();

    void disableLike();

    void unLikeUser();

    void openSignDialog();

    void showLoadingProgress();

    void hideLoadingProgress();
}
