/*
 * Drives the home screen. On open it fetches a server-supplied list of calendar dates for the
 * stored team ids and shows it. It then fetches matches for the span from the first to the last of
 * those dates, so the match request runs only after a successful date response. Stories, user
 * info, sign-out and the navigation clicks are separate entry points the view calls, and the
 * navigation ones branch on the stored sign-in mode. Each network call subscribes on the io
 * scheduler, delivers on the ui scheduler and is added to the shared composite disposable. Each
 * callback returns early once the view has detached.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.bus.BottomNavTintEvent;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.MatchResponse;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Generic over the view and interactor contracts. Both come from the base presenter through
 * getMvpView and getInteractor, which every method below uses.
 */
public class HomePresenter<V extends HomeMvpView, I extends HomeMvpInteractor> extends BasePresenter<V, I>
        implements HomeMvpPresenter<V, I> {

    private static final String TAG = "SuggestionPresenter";
    private DateOperations dateOperations;

    /**
     * Injected. It hands the interactor, the schedulers and the disposable container to the base
     * presenter, which holds them for the requests below.
     */
    @Inject
    public HomePresenter(I machineInteractor, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(machineInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onHomeOpen() {
        // Only the calendar fetch starts here; matches follow from that fetch's success callback,
        // not from this method.
        getCalendarDates();
    }

    /**
     * Builds the date part of the request from the device clock as day, month and year joined by
     * commas without zero padding, so the fifth day of the third month is sent as 5,3 followed by
     * the year. The team ids and the language preference go with it.
     */
    private void getCalendarDates() {
        AppLogger.d("Team Ids", getInteractor().getPreferencesHelper().getTeamIds());
        Log.i("Teams",getInteractor().getPreferencesHelper().getTeamIds());
        dateOperations = new DateOperations(SnapGoalUtil.userContext);
        DateTime dateTime = new DateTime();
        String day = String.valueOf((dateTime.getDayOfMonth()));
        String month = String.valueOf((dateTime.getMonthOfYear()));
        String year = String.valueOf((dateTime.getYear()));



            // When offline, no request is made and the view gets a literal error message instead.
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                getCompositeDisposable().add(getInteractor()
                        .getCalendarDates(getInteractor().getPreferencesHelper().getTeamIds(), day+","+month+","+year,getLanguage())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // The response can arrive after the fragment is gone; touching the
                            // view then would act on a detached view.
                            if (!isViewAttached()) {
                                return;
                            }
                            if (response.getStatus()) {
                                DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");

                                // The day strings must be in yyyy-MM-dd form, and the list must be
                                // non-empty for both the first and last lookups to succeed.
                                DateTime startDate = fmt.parseDateTime(response.getDates().get(0).day);
                                DateTime endDate = fmt.parseDateTime(response.getDates().get(response.getDates().size()-1).day);

                                // The dates are handed to the view before the match request is
                                // issued, so the calendar appears first.
                                getMvpView().onCalendarDatesFetched(response.getDates());

                                // Re-encodes both ends into the same unpadded day,month,year form
                                // used above, so a day string with month 03 and day 05 becomes 5,3
                                // followed by the year.
                                getMatches(startDate.getDayOfMonth()+","+startDate.getMonthOfYear()+","+startDate.getYear(), endDate.getDayOfMonth()+","+endDate.getMonthOfYear()+","+endDate.getYear());
                            } else {
                                getMvpView().onError("user not found");
                            }

                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Only ANError failures reach handleApiError; any other throwable ends
                            // here without the view being told.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ",anError);
                            }

                        }));
            } else {
                getMvpView().onError("No internet connection");
            }

    }

    @Override
    public void onOptionsClick() {
        getMvpView().openOptions();

    }

    /**
     * Requests stories for the stored team ids and current user id, passing the fixed arguments
     * "true", "0" and "6" unchanged. Progress is shown before the call and hidden in each outcome
     * path while a view is attached.
     */
    @Override
    public void getStories() {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showProgress();
            getCompositeDisposable().add(getInteractor()
                    .getStoriesApiCall(getInteractor().getPreferencesHelper().getTeamIds(),
                            String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),
                            "true","0", "6")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<StoryResponse>() {
                        @Override
                        public void accept(StoryResponse response) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                           // The progress indicator is hidden before the status check, so it
                           // clears on both a true and a false status.
                           getMvpView().hideProgress();
                            if (response.getStatus()) {

                                getMvpView().updateStories(response);


                            } else {
                                getMvpView().onError("user not found");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Progress is also hidden for failures that are not ANError, even
                            // though only ANError is passed to handleApiError.
                            getMvpView().hideProgress();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ",anError);
                            }

                        }
                    }));
        } else {
            // The offline branch uses a string resource for the message, unlike the calendar
            // fetch, which uses a literal.
            getMvpView().hideProgress();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Part of the presenter interface as well as the calendar success path. Both dates must
     * already be in the unpadded day,month,year form, because they are passed through unchanged
     * with the team ids and language.
     */
    @Override
    public void getMatches(String startDate, String endDate) {
        AppLogger.d("Team Ids", getInteractor().getPreferencesHelper().getTeamIds());
        Log.i("Teams",getInteractor().getPreferencesHelper().getTeamIds());
        dateOperations = new DateOperations(SnapGoalUtil.userContext);

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            getCompositeDisposable().add(getInteractor()
                    .getMatchesApiCall(getInteractor().getPreferencesHelper().getTeamIds(),startDate, endDate, getLanguage())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<MatchResponse>() {
                        @Override
                        public void accept(MatchResponse response) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (response.getStatus()) {

                                // Only the match list is passed on, not the whole response.
                                getMvpView().updateMatches(response.getMatches());
                            } else {
                                getMvpView().onError("user not found");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }

                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ",anError);
                            }

                        }
                    }));
        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Reads four stored values synchronously and hands them to the view; no network call is
     * involved.
     */
    @Override
    public void getUserInfo() {
        getMvpView().updateUserInfo(
                getInteractor().getPreferencesHelper().getCurrentUserName(),
                getInteractor().getPreferencesHelper().getCurrentUserEmail(),
                getInteractor().getPreferencesHelper().getCurrentUserProfilePicUrl(),
                getInteractor().getPreferencesHelper().getCurrentUserScore()
        );
    }



    /**
     * Users who are not in signed-in mode only get the view's signed-out status. Signed-in users
     * first go through the server call in updateUserInfo before any local state is cleared.
     */
    @Override
    public void signOut() {
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()!= AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().statusSignOut();
        }else {
            updateUserInfo();
        }

    }

    /**
     * Sends doUpdateInApiCall with the fixed value 1L while a loading indicator is shown.
     */
    public void updateUserInfo() {
        getMvpView().showLoading();

        getCompositeDisposable().add(getInteractor()
                .doUpdateInApiCall(1L)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LogInResponse>() {
                    @Override
                    public void accept(LogInResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        // Only a true status clears the session: the interactor signs out, then
                        // the view, then the auth token is removed. A false status leaves
                        // everything in place and asks the user to retry.
                        if (response.getStatus()) {
                            getInteractor().signOut();
                            getMvpView().signOut();
                            getInteractor().getPreferencesHelper().removeAuthToken();

                        } else {
                            getMvpView().onError("please retry again");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Loading is hidden before the error type is checked, so the indicator
                        // clears for any failure while the view is attached.
                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ",anError);
                        }

                    }
                }));
    }

    @Override
    public void onAddStoryClick() {

        // Adding a story needs signed-in mode; otherwise the sign-in dialog opens instead of the
        // camera.
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()!= AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().openSignInDialog();
        }else {
            getMvpView().openCameraScreen();
        }
    }

    @Override
    public void signedOutVisibility() {
        // Does nothing unless the stored mode is signed-in.
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()==AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().signedOutVisibility();
        }

    }

    @Override
    public void onProfileClick() {
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()==AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().openProfileFragment();

        }else{
            getMvpView().openSignInDialog();
        }


    }

    @Override
    public void onSearchClick() {
        if(getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()==AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().openSearchFragment();

        }else{
            getMvpView().openSignInDialog();
        }

    }

    @Override
    public String getLanguage() {
        // When the stored options lack a "language" key, optString returns its default instead of
        // throwing, and that value is then sent with requests.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public int getNotificationCounter() {
        return getInteractor().getPreferencesHelper().getNotificationCounter();
    }

    @Override
    public void emptyNotificationCounter() {
        getInteractor().getPreferencesHelper().setNotificationCounter(0);
    }

    @Override
    public void incrementNotification() {
        // Increments by reading the stored count and writing it back plus one, so a count of 3
        // becomes 4.
        getInteractor().getPreferencesHelper().setNotificationCounter(getNotificationCounter()+1);
    }
    @Override
    public void setGideLineFlag(boolean isGuideLine) {
        getInteractor().setGideLineFlag(isGuideLine);
    }
    @Override
    public void setIconColorActive(boolean active) {
        // Posts a BottomNavTintEvent with the fixed value 2 and the given flag on the global
        // RxBus. The presenter holds no reference to whatever subscribes.
        RxBus.get().post(new BottomNavTintEvent(2, active));
    }


}
