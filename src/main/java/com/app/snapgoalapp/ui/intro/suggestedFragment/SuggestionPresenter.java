/*
 * Drives the intro suggestion screen: it checks whether the user is signed in before a follow,
 * sends chosen user ids to the server, and loads featured users for the list. Every network call
 * is built by the interactor, run on the io scheduler, observed on the ui scheduler and added to
 * the shared CompositeDisposable held by BasePresenter. Callbacks return early when no view is
 * attached, so a late response never reaches a view that has gone. User id, team ids, sign-in mode
 * and options all come from the interactor's preferences helper.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class SuggestionPresenter<V extends SuggestionMvpView, I extends SuggestionMvpInteractor>
        extends BasePresenter<V, I>
        implements SuggestionMvpPresenter<V, I> {

    private static final String TAG = "SuggestionPresenter";

    @Inject
    public SuggestionPresenter(I mvpInteractor,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * Only a stored sign-in mode equal to SIGNED_IN_MODE lets the view follow the user; any other
     * mode, including a guest one, opens the sign-in dialog instead.
     */
    @Override
    public void onFollowClick(FeaturedUserModel featuredUserModel) {
            int signInMode = getInteractor().getPreferencesHelper().getCurrentUserSignedInMode();

            if (signInMode == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
                getMvpView().followUser(featuredUserModel);
            } else {
                getMvpView().openSignInDialog();
            }

    }


    @Override
    public void changeStatus(Long from,Long to) {

        // The sender is the stored current user id as a string, and the target sent to the server
        // is the from argument, also turned into a string.
        String fromuserId =  String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String touserId = String.valueOf(from);
        getCompositeDisposable().add(getInteractor()
                .changeStatusApiCall(fromuserId,touserId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                            // The request may finish after the view has been detached, so the view
                            // must be checked before it is touched.
                            if (!isViewAttached()) {
                                return;
                            }
                            // A false status shows a fixed error text, while a thrown error is
                            // only logged when it is an ANError and shows nothing to the user.
                            if (response.getStatus()) {
                                getMvpView().setStatusFollowing(response.getMessage());

                                Log.d(TAG, "accept:changeStatus " + response);
                            }
                            else {
                                getMvpView().onError("user not found");
                            }

                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                AppLogger.d("error ", anError);

                            }

                        }));
    }

    @Override
    public Long getUserId() {
        // Reads the id straight from preferences on each call, so it reflects the latest stored
        // sign-in.
        return getInteractor().getPreferencesHelper().getCurrentUserId();
    }



    @Override
    public void onGoHomeClick(JSONArray jsonArray) {
        // The same changeStatusApiCall is used as for a single user, but with every selected id
        // packed into one string.
        String fromuserId =  String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        StringBuilder sb = new StringBuilder();
        // Joins the array into a comma list, for example [12, 7, 40] gives "12,7,40"; an empty
        // array gives an empty string, and an element that cannot be read as a long is skipped
        // after its stack trace is printed.
        for (int i = 0; i < jsonArray.length(); i++)
        {
            try {
                sb.append(jsonArray.getLong(i));
                if (i != jsonArray.length()-1) {
                    sb.append(",");
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        String touserId = sb.toString();

        getCompositeDisposable().add(getInteractor()
                .changeStatusApiCall(fromuserId,touserId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                            if (!isViewAttached()) {
                                return;
                            }
                            if (response.getStatus()) {

                                // On success the view moves on to its next step rather than
                                // updating a single row.
                                getMvpView().onNextClick();

                                Log.d(TAG, "accept:changeStatus " + response);
                            } else {

                                getMvpView().onError("user not found");

                            }


                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                // Unlike changeStatus, this error path also shows the ANError
                                // message to the user.
                                getMvpView().onError(anError.getMessage());
                                AppLogger.d("error ", anError);

                            }

                        }));
    }

    @Override
    public String getLanguage() {
        // optString returns an empty string when options has no "language" key, so callers get ""
        // rather than null.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }


    @Override
    public boolean getLoginStatus() {
        // Uses the same comparison as onFollowClick, so both agree on what counts as signed in.
        return getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() ==
                AppConstants.SignInMode.SIGNED_IN_MODE.getType();
    }

    @Override
    public void getFeaturedUser(String number,String sortBy) {

        // Connectivity is checked against the shared context in SnapGoalUtil before any request is
        // built; when offline no call is made and only the no-internet message is shown.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // Sends the current user id, the stored team ids, the number argument and the sort
            // order; number is passed as given, for example a page value for paging.
            getCompositeDisposable().add(getInteractor()
                    .getFeaturedUserApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()), getInteractor().getPreferencesHelper().getTeamIds(), number, sortBy)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                                getMvpView().hideLoading();

                                Log.d(TAG, "accept: " + response);
                                if (!isViewAttached()) {
                                    return;
                                }

                                // A true status hands the users list to the view to add or replace
                                // rows.
                                if (response.getStatus()) {
                                    getMvpView().updateSuggestionUsers(response.getUsersData());

                                }
                                else
                                {
                                    // A false status stops the paging spinner and shows the paging
                                    // error row before the error text.
                                    getMvpView().showPaginateLoading(false);
                                    getMvpView().showPaginateError(true);
                                    getMvpView().onError("no data found");
                                }

                            },
                            throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();

                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    AppLogger.d("error ", anError);
                                }
                            }));
        } else {

            getMvpView().onError(R.string.no_internet_connection);
        }

    }

}
