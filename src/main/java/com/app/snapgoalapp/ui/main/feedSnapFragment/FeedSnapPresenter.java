/*
 * Connects the feed screen's view to its interactor. It reads the stored sign-in mode from
 * preferences to choose between a signed-in action and the sign-in dialog. It runs two network
 * requests, a sign-out update and a profile-info fetch. Each request is subscribed on the io
 * scheduler, observed on the ui scheduler, and added to the shared composite disposable. Results
 * that arrive after the view has detached are dropped. The profile response carries its counts as
 * a JSON string, which is parsed into its count object before reaching the view. A notification
 * counter is kept in preferences and read or written through the same helper.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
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

import org.json.JSONObject;

public class FeedSnapPresenter<V extends FeedSnapMvpView, I extends FeedSnapMvpInteractor> extends BasePresenter<V, I>
        implements FeedSnapMvpPresenter<V, I>  {

    /**
     * Log tag used only by the debug line in getProfileInfoFromServer.
     */
    private static final String TAG = "SuggestionPresenter";
    private DateOperations dateOperations;

    /**
     * Dagger supplies all three dependencies, and the base presenter keeps them for getInteractor,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public FeedSnapPresenter(I interactor,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    /**
     * The stored mode is compared as an int with the SIGNED_IN_MODE type, so every other mode
     * leads to the sign-in dialog.
     */
    @Override
    public void onSearchClick() {
        // open search screen if signed in otherwise open sign in dialog
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            // opening search screen
            getMvpView().openSearchFragment();
        }else{
            // opening sign in dialog
            getMvpView().openSignInDialog();
        }
        }

    @Override
    public void onHomeOpen() {

    }

    @Override
    public void onOptionsClick() {
        // opening options dialog
        getMvpView().openOptions();
    }

    /**
     * The server fetch is only started here and finishes later, so the view first gets the cached
     * preference values and then gets the server result through setProfileInfoFromServer.
     */
    @Override
    public void getUserInfo() {
        getProfileInfoFromServer( getInteractor().getPreferencesHelper().getUser().getProfileId());
        getMvpView().updateUserInfo(
                getInteractor().getPreferencesHelper().getCurrentUserName(),
                getInteractor().getPreferencesHelper().getCurrentUserEmail(),
                getInteractor().getPreferencesHelper().getCurrentUserProfilePicUrl(),
                getInteractor().getPreferencesHelper().getCurrentUserScore()
        );
    }

    /**
     * Users not in signed-in mode only get the view's statusSignOut; signed-in users go through
     * the api call in updateUserInfo.
     */
    @Override
    public void signOut() {
        // signed in users are signed out through the api, others only update the view
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() !=  AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().statusSignOut();
        }else {
            updateUserInfo();
        }
    }

    /**
     * Shows loading and calls doUpdateInApiCall with 1L. On a true status it signs out through the
     * interactor, then the view, and then removes the auth token; on a false status it shows a
     * retry error.
     */
    public void updateUserInfo() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getInteractor()
                .doUpdateInApiCall(1L)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LogInResponse>() {
                    @Override
                    public void accept(LogInResponse logInResponse) throws Exception {
                        // The view can detach while the request is in flight; returning here also
                        // skips hideLoading.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (logInResponse.getStatus()) {
                            getInteractor().signOut();
                            getMvpView().signOut();
                            getInteractor().getPreferencesHelper().removeAuthToken();
                        }else{
                            getMvpView().onError("please retry again");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // handle the api error here
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }
                }));
    }
    /**
     * Copies the counts JSON string into the response's own count object in place and returns the
     * same instance. A null or empty string returns it untouched. For example,
     * {"following":"3","followers":5,"snaps":2} sets 3, 5 and 2, and credits falls back to 0
     * through optLong. A missing following, followers or snaps key throws.
     */
    public ProfileInfoResponse parseCounts(ProfileInfoResponse profileInfoResponse){
        String counts = profileInfoResponse.getCounts();

        if (counts == null || counts.isEmpty())
            return profileInfoResponse;

        try {
            JSONObject json = new JSONObject(counts);
           // Setters run in order, so a failure on a later key leaves the earlier counts already
           // set.
           profileInfoResponse.getCount().setFollowingCount(Long.valueOf(json.getString("following")));
            profileInfoResponse.getCount().setFollowersCount(json.getLong("followers"));
            profileInfoResponse.getCount().setSnapsCount(json.getLong("snaps"));
            profileInfoResponse.getCount().setCreditsCount(json.optLong("credits", 0));
            return profileInfoResponse;
        } catch (Throwable tx) {
            Log.e("My App", "Could not parse malformed JSON: \"" + counts + "\"");
            return profileInfoResponse;
        }
    }
    /**
     * The request uses the current user id from preferences, not the userId argument. It runs only
     * when SnapGoalUtil.userContext is non-null and the network is connected; otherwise a
     * no-connection message is shown.
     */
    @Override
    public void getProfileInfoFromServer(String userId) {
        String currentUserId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        Log.d(TAG, "getProfileInfoFromServer: "+SnapGoalUtil.userContext);
        if (SnapGoalUtil.userContext != null && NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .doProfileInfoApiCall(currentUserId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<ProfileInfoResponse>() {
                        @Override
                        public void accept(ProfileInfoResponse profileInfoResponse) throws Exception {
                            // Drops the result if the view left while the request ran.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Only a true status is parsed and handed to the view; a false status
                            // hides loading and asks the user to retry.
                            if (profileInfoResponse.getStatus()) {
                                ProfileInfoResponse parsedProfileResponse = parseCounts(profileInfoResponse);

                                Log.d("profile info", String.valueOf(parsedProfileResponse.getCount().getCreditsCount()));

                                //updating profile information
                                getMvpView().setProfileInfoFromServer(parsedProfileResponse);
                            }else{
                                getMvpView().hideLoading();
                                getMvpView().onError("please retry again");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // The failure path hides loading with hideLoadingWhite, while the
                            // success path uses hideLoading.
                            getMvpView().hideLoadingWhite();
                            // handle the api error here
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        }else{
            // no connection available
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().hideLoading();
        }


    }

    @Override
    public void onAddStoryClick() {
        // checking if user signed in or not to open sign in dialog or open camera screen
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() !=  AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openSignInDialog();
        }else{
            getMvpView().openCameraScreen();
        }
    }

    /**
     * Calls the view only in signed-in mode; in any other mode nothing happens.
     */
    @Override
    public void signedOutVisibility() {
        // updating the visibility of signed out user
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() ==  AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().signedOutVisibility();
        }
    }

    @Override
    public void onProfileClick() {
        // opening profile screen
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() ==  AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openProfileFragment();
        }else{
            // opening sign in dialog
            getMvpView().openSignInDialog();
        }
    }

    /**
     * optString returns an empty string when the options JSON has no language key.
     */
    @Override
    public String getLanguage() {
        JSONObject optionsJson = getInteractor().getPreferencesHelper().getOptions();

        return optionsJson.optString("language");
    }

    @Override
    public int getNotificationCounter() {
        return getInteractor().getPreferencesHelper().getNotificationCounter();
    }

    @Override
    public void emptyNotificationCounter() {
        getInteractor().getPreferencesHelper().setNotificationCounter(0);
    }

    /**
     * Reads the stored counter and writes it back plus one.
     */
    @Override
    public void incrementNotification() {
        getInteractor().getPreferencesHelper().setNotificationCounter(getNotificationCounter() + 1);
    }

    @Override
    public void setGideLineFlag(boolean flag) {
        getInteractor().setGideLineFlag(flag);
    }
}
