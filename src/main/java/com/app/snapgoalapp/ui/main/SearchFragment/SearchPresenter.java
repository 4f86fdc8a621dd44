/*
 * Drives a user search screen: it validates the query, checks connectivity, runs interactor calls
 * off the main thread and pushes the results or errors back to the attached view. Every network
 * call follows one pattern: it subscribes on the io scheduler, observes on the ui scheduler, and
 * is added to the shared CompositeDisposable. Each callback returns early if the view has detached
 * in the meantime. Small getters read the signed-in user's id, language option and sign-in mode
 * from the interactor's preferences helper, and changeStatus and getFeaturedUser use the same
 * stored id.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SearchPresenter<V extends SearchMvpView, I extends SearchMvpInteractor>
        extends BasePresenter<V, I>
        implements SearchMvpPresenter<V, I>{



    private static final String TAG = "SuggestionPresenter";
    private DateOperations dateOperations;

    @Inject
    public SearchPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * The progress bar is shown first, so every branch below must hide it again. That covers an
     * empty query, no network, a successful response and an error.
     */
    @Override
    public void doSearchApiCall(String username) {
        getMvpView().showProgressBar();
        // Both null and "" are rejected here before any request is made.
        if (username == null || username.isEmpty()) {

            getMvpView().showMessage(R.string.enter_valid_value);
            getMvpView().hideProgressBar();

        } else {

            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

                getCompositeDisposable().add(getInteractor()
                        .doSearchApiCall(username)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if (!isViewAttached()) return;
                            // A true status with at least one user counts as a hit; a true status
                            // with zero users falls through to the else branch.
                            if (response.getStatus() && (response.getUsers().size() != 0)) {
                                getMvpView().hideProgressBar();
                                getMvpView().updateUserList(response.getUsers());

                            } else {
                                getMvpView().hideProgressBar();
                                // The list is still updated on a miss, so a stale result set is
                                // replaced by whatever the response carried before the error is
                                // shown.
                                getMvpView().updateUserList(response.getUsers());
                                getMvpView().onError("no data found");
                            }
                        }, throwable -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgressBar();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                AppLogger.d("error ", anError);

                            }
                        }));

            } else {
                getMvpView().showMessage(R.string.no_internet_connection);
                getMvpView().hideProgressBar();
            }

        }
    }

    /**
     * Sends the signed-in user's id and the chosen user's id, both as strings, with no progress
     * bar and no connectivity check. A true status leaves the view untouched; a false one reports
     * "user not found".
     */
    @Override
    public void changeStatus(User user) {
        String user_id = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String fan_id = String.valueOf(user.getUserId());

        getCompositeDisposable()
                .add(getInteractor()
                        .changeStatusApiCall(user_id, fan_id)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if (!isViewAttached()) return;
                            if (response.getStatus()) {

                             } else {
                                getMvpView().onError("user not found");
                            }

                        }, throwable -> {
                            if (!isViewAttached()) return;
                            if (throwable instanceof ANError) {

                                ANError anError = (ANError) throwable;
                                // Unlike the other calls here, ANError failures go through the
                                // base presenter's handleApiError before logging.
                                handleApiError(anError);
                                AppLogger.d("error ", anError);

                            }
                        }));

    }

    @Override
    public String getUserId() {

        return String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

    }

    @Override
    public String getLanguage() {

        // optString returns an empty string when the stored options have no "language" key.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");

    }

    /**
     * Loads suggested users for the signed-in user and their stored team ids; calledFrom and skip
     * are passed through to the interactor unchanged.
     */
    @Override
    public void getFeaturedUser(String calledFrom,String skip) {
        getMvpView().showProgressBar();

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            String user_id = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            String team_id = getInteractor().getPreferencesHelper().getTeamIds();

            getCompositeDisposable().add(getInteractor()
                    .getFeaturedUserApiCall(user_id, team_id,calledFrom,skip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {

                        if (!isViewAttached()) return;
                        // Progress is hidden before the status is checked, so both outcomes leave
                        // it hidden.
                        getMvpView().hideProgressBar();

                        if (response.getStatus()) {
                            getMvpView().updateSuggestionUsers(response.getUsersData());

                        } else {
                            getMvpView().onError("no data found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()) return;
                        getMvpView().hideProgressBar();
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            AppLogger.d("error ", anError);

                        }
                    }));

        } else {
            // With no network this reports through onError with a string resource, whereas the
            // search path uses showMessage.
            getMvpView().onError(R.string.no_internet_connection);
            getMvpView().hideProgressBar();

        }
    }

    @Override
    public boolean getLoginStatus() {
        // True only when the stored sign-in mode equals the type value of SIGNED_IN_MODE.
        return getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType();
    }
}
