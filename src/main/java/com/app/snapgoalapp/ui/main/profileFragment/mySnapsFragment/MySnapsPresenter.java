/*
 * Presenter for the list of a user's snaps on the profile screen. It sends add-story taps to a
 * sign-in dialog or the camera depending on sign-in state. It loads one page of snaps and feeds
 * the view's pagination, and it deletes a snap. Both network calls first check connectivity and
 * report "No internet connection" without sending a request. They run on the io scheduler and
 * deliver on the ui scheduler. Each subscription joins the shared CompositeDisposable, so the base
 * presenter's lifecycle can clear them together.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MySnapsPresenter<V extends MySnapsMvpView, I extends MySnapsMvpInteractor> extends BasePresenter<V, I> implements MySnapsMvpPresenter<V, I> {

    private static final String TAG = "SuggestionPresenter";
    private DateOperations dateOperations;

    @Inject
    public MySnapsPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAddStoryClick() {
        // Any sign-in mode other than SIGNED_IN_MODE opens the sign-in dialog, so only a fully
        // signed-in user reaches the camera.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                != AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openSignInDialog();
        } else
            getMvpView().openCameraActivity();
    }



    @Override
    public void getMySnaps(String userId, String page, String limit) {
        String loggedInUserId;
        // Without a user id the snaps of the signed-in user are loaded
        if (userId != null) {
            // Even when another user's id is given, the stored current user id is sent as the
            // viewer. The request therefore always carries both the profile owner and the viewer,
            // and the two are equal when userId was null.
            loggedInUserId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        } else {
            userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            loggedInUserId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        }

        // The connectivity check comes after the ids are resolved, but no request is made and the
        // loader is left untouched when offline.
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().onError("No internet connection");
            return;
        }
        // Work runs on the io scheduler and results come back on the ui scheduler, so the view
        // methods below are called on the UI thread.
        getCompositeDisposable().add(getInteractor().getMySnapsApiCall(userId, loggedInUserId, page, limit)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SnapsResponse>() {
                    @Override
                    public void accept(SnapsResponse snapsResponse) throws Exception {
                        // The response can arrive after the view detached, so it returns before
                        // touching the view.
                        if (!isViewAttached()) {
                            return;
                        }

                        Log.d(TAG, "getMySnaps:accept: " + snapsResponse);
                        if (snapsResponse.getStatus() == true) {
                            // A true status clears the no-more-data flag, hands the snaps list to
                            // updateSnaps, then hides the pagination loader.
                            getMvpView().setPaginateNoMoreData(false);
                            getMvpView().updateSnaps(snapsResponse.getSnaps());
                            getMvpView().showPaginateLoading(false);
                        }else {
                            // A false status is shown as "user not found" rather than a server
                            // message, and the loader is still hidden.
                            getMvpView().onError("user not found");
                            getMvpView().showPaginateLoading(false);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        Log.d(TAG, "getMySnaps:accept: " + throwable.getMessage());
                        // Any failure hides the loader and flags a pagination error. Only ANError
                        // failures are passed to the base handleApiError.
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }
                }));

    }

    @Override
    public String getLanguage() {
        // Reads the "language" entry from the stored options object.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public Long getUserId() {
        return getInteractor().getPreferencesHelper().getCurrentUserId();
    }

    @Override
    public void deleteSnap(String id) {

        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().onError("No internet connection");
            return;
        }
        // The blocking loader is shown only once online, and both callbacks below hide it again.
        getMvpView().showLoading();
        getCompositeDisposable().add(getInteractor().deleteSnap(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        getMvpView().hideLoading();
                        if (!isViewAttached())
                            return;

                        // On success a localized snap-deleted message is shown. Otherwise the
                        // server's own message is passed to onError.
                        if (statusModel.getStatus() == true)
                            getMvpView().showMessage(SnapGoalUtil.userContext.getString(R.string.snap_deleted));
                        else getMvpView().onError(statusModel.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().hideLoading();
                        if (!isViewAttached())
                            return;
                        // Only ANError failures are logged, and this callback shows no error to
                        // the view.
                        if (throwable instanceof ANError) {
                            AppLogger.d("error ", (ANError) throwable);
                        }
                    }
                }));
    }


}
