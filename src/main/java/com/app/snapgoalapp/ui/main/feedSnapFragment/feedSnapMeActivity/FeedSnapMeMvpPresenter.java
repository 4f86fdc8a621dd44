/*
 * Declares the presenter contract for a snap feed screen, bound by generics to a FeedSnapMeMvpView
 * and a FeedSnapMeMvpInteractor so an implementation can drive that view with results from that
 * interactor. Its methods react to user actions such as like, follow, share and report, request
 * pages of snaps and comments, and read current-user data.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface FeedSnapMeMvpPresenter<V extends FeedSnapMeMvpView, I extends FeedSnapMeMvpInteractor> extends MvpPresenter<V, I> {

    void onLikeClick();

    void onFollowClick();

    void onUnLikeClick();

    void onShareClick();

    void getMySnaps(String page, String viewType, String snapId);

    void getSnapsByType(String viewType, String snapId, String page);

    void getSnapsByTeam(String page, String teamId);

    void getSnapsByOneTeam(String page, String teamId, String snapId);

    void getComments(String userImageUrl, String userName, String page, String snapId, String count);

    void addComment(String snapId, String userId, String content, String parentId);

    /**
     * Unlike the string identifiers used elsewhere here, the comment and snap ids arrive as longs,
     * together with the model to hand back to the view.
     */
    void deleteComment(long commentId, long snapId, SnapCommentModel newSnapCommentModel);

    void getSnapInfo(String snapId);

    String getCurrentUserName();

    String getCurrentUserProfilePicUrl();

    Long getUserId();

    boolean getGideLineSnapFlag();

    @Override
    String getLanguage();

    void setGideLineSnapFlag(boolean gideLineSnapFlag);

    void onOpenCommentsClick();

    void likeComment(String commentId, String userId);

    void sendCommentClickReport();

    void likeSnap(String id, String snapId);

    void changeStatus(String snapId, String status);

    void sendClickReport();

    void sendReport(String snapId, String userName, String description, String title, String reason);
}
