/*
 * Loads the likes for one id and changes a liked user's status, running each network call on the
 * io scheduler and handling its result on the ui scheduler. Every subscription is added to the
 * CompositeDisposable, and each result handler first checks that a view is still attached, so
 * responses that arrive after detach are dropped. Successful loads reach the view through
 * updateLikeList, and failures end in a message, an error text or a log entry.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.LikeModel;
import com.app.snapgoalapp.data.network.model.LikeResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LikeDPresenter<V extends LikeDMvpView, I extends LikeDMvpInteractor>
        extends BasePresenter<V, I>
        implements LikeDMvpPresenter<V, I> {
    private static final String TAG = "LikeDPresenter";
    private DateOperations dateOperations;

    @Inject
    public LikeDPresenter(I mvpInteractor,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLikesApiCall(String postId) {
        getMvpView().showProgressBar();
        // A null or empty id shows the enter_valid_value message and returns without making a
        // request.
        if (postId == null || postId.isEmpty()) {
            getMvpView().showMessage(R.string.enter_valid_value);
            getMvpView().showProgressBar();
            return;
        }

        // Connectivity is checked against SnapGoalUtil.userContext; when offline, the
        // no_internet_connection message is shown, the progress bar is hidden and no request is
        // made.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The start point is "0" and the size "6" on every call, so a pull-to-refresh asks for
            // exactly the same range again.
            getCompositeDisposable().add(getInteractor().doGetLikesApiCall(postId, "0", "6")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<LikeResponse>() {
                        @Override
                        public void accept(LikeResponse likeResponse) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // A false status or an empty list still goes to updateLikeList, so the
                            // view stops refreshing and the adapter gets what came back, and after
                            // that "no data found" is shown as an error.
                            if (!likeResponse.getStatus() || likeResponse.getLikes().size() == 0) {
                                getMvpView().hideProgressBar();
                                getMvpView().updateLikeList(likeResponse.getLikes());
                                getMvpView().onError("no data found");
                                return;
                            }
                            getMvpView().hideProgressBar();
                            getMvpView().updateLikeList(likeResponse.getLikes());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // On failure the progress bar is hidden; an ANError is only logged,
                            // and other throwables are dropped without any message.
                            getMvpView().hideProgressBar();

                            if (throwable instanceof ANError) {
                                ANError error = (ANError) throwable;
                                AppLogger.d("error ", error);
                            }

                        }
                    }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().hideProgressBar();
        }
    }


    @Override
    public void changeStatus(LikeModel likeModel) {
        // The follower is the stored current user and the followed user is the one in the tapped
        // row, and both ids are sent as strings.
        String followerId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String followedId = String.valueOf(likeModel.getUser().getUserId());
        getCompositeDisposable().add(getInteractor().changeStatusApiCall(followerId, followedId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a false status reaches the view, as "user not found"; a success
                        // changes nothing on screen here, so the list keeps its old state until
                        // the next load.
                        if (!statusModel.getStatus()) {
                            getMvpView().onError("user not found");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // An ANError goes through the base presenter's handleApiError and is
                        // logged, while any other throwable is ignored.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }
                }));
    }

    @Override
    public String getUserId() {
        // Same string form of the stored user id that changeStatus and the interactor send, handed
        // to the view for the adapter.
        return String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
    }

    @Override
    public String getLanguage() {
        // Reads the "language" entry of the stored options.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
