/*
 * Runs the post-detail screen's network actions. Each public method first checks connectivity,
 * then asks the interactor for an Observable. It subscribes on the io scheduler, handles results
 * on the ui scheduler and adds the subscription to the CompositeDisposable. Every callback returns
 * early if the view has detached, otherwise it hides loading before acting. Fetched comments go to
 * updateComments, and a posted comment gets the current user attached before addComment. When
 * offline, each method shows the no-connection message and makes no request.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PostDetailPresenter<V extends PostDetailMvpView, I extends PostDetailMvpInteractor> extends BasePresenter<V, I> implements PostDetailMvpPresenter<V, I> {
    private static final String TAG = "MatchPostsPresenter";

    @Inject
    public PostDetailPresenter(I mvpInteractor,
                               SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getComment(String postId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // Offset "0" and limit "6" are fixed, so every call sends the same request rather than
            // continuing from comments already loaded.
            getCompositeDisposable().add(getInteractor().
                    getComment(postId, "0", "6")

                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                                // A reply can arrive after the screen detaches. Returning here
                                // avoids calling methods on a view that is gone.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                // A reply whose status is false only hides loading and leaves the
                                // shown comments unchanged.
                                if (response.getStatus()) {
                                    getMvpView().updateComments(response.getComments());
                                }
                            }
                            , throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                // Only ANError failures reach handleApiError and the log. Any
                                // other throwable just hides loading.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                    AppLogger.d("error ", anError);
                                }
                            }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    @Override
    public void postComment(String comment, String postId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The current user id is read from preferences at call time and converted to a string.
            // The interactor takes postId, userId, comment in that order.
            getCompositeDisposable().add(getInteractor().
                    postComment(postId, String.valueOf(
                            getInteractor().getPreferencesHelper().getCurrentUserId()), comment)

                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(statusCommentModel -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (statusCommentModel.getStatus()) {
                                    // The server's comment gets a User built from the stored name,
                                    // id and profile picture, so the new item shows the current
                                    // user as author.
                                    CommentModel commentModel = statusCommentModel.getCommentModel();
                                    User user = new User();
                                    user.setName(getInteractor().getPreferencesHelper().getCurrentUserName());
                                    user.setUserId(getInteractor().getPreferencesHelper().getCurrentUserId());
                                    user.setImage(getInteractor().getPreferencesHelper().getCurrentUserProfilePicUrl());
                                    commentModel.setUser(user);
                                    getMvpView().addComment(statusCommentModel.getCommentModel());
                                }
                            }
                            , throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                    // Any ANError is reported as an invalid comment, whatever the
                                    // server replied. Other throwables only hide loading.
                                    getMvpView().showMessage(R.string.enter_valid_comment);
                                }
                            }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    @Override
    public void likePost(String postId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The interactor adds the user id itself, so only postId is passed here.
            getCompositeDisposable().add(getInteractor()
                    .likePost(postId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(statusModel -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (statusModel.getStatus()) {


                                }
                            }
                            , throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                }
                            }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    @Override
    public String getLanguage() {
        // optString on the stored options gives an empty string rather than null when no
        // "language" key exists.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
