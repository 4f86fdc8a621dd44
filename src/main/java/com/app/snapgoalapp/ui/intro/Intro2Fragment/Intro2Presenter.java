/*
 * Drives the intro screen: it fetches get-started data, registers or updates a Google or Facebook
 * account, and exchanges the login result for an auth token before choosing where to navigate.
 * Each server call is an interactor Observable run on the io scheduler, observed on the ui
 * scheduler and added to the shared CompositeDisposable so the subscriptions can be disposed
 * together. Registration chains two calls: doSignInApiCall, then getAuthToken with a hash built
 * from the returned user. The loading indicator and button are toggled around each request, and a
 * disabled button is re-enabled on the success, failure and offline paths.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class Intro2Presenter<V extends Intro2MvpView, I extends Intro2MvpInteractor> extends BasePresenter<V, I> implements Intro2MvpPresenter<V, I> {
    private static final String TAG = "Intro2Presenter";

    @Inject
    public Intro2Presenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void doUpdateApiCall() {

    }


    /**
     * Loading is shown here so that doGetStarted's callbacks and its offline branch can hide it.
     */
    @Override
    public void doGetStartedClick() {
        getMvpView().showLoading();
        doGetStarted();
    }

    public void doGetStarted() {
        if (getInteractor() == null)
            return;
        // Read once before the request so the same language string is sent to the server and
        // handed to openCountriesFragment.
        String language = getInteractor().getPreferencesHelper().getOptions().optString("language");
        // The connectivity check uses the shared context held in SnapGoalUtil; when offline no
        // request is made and only a message is shown.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .doGetStartedApiCall(language)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<GetStartedResponse>() {
                        @Override
                        public void accept(GetStartedResponse getStartedResponse) throws Exception {
                            // Callbacks arrive on the ui scheduler, possibly after the view has
                            // detached, so they return without touching it.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().openCountriesFragment(getStartedResponse, language);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Only ANError failures reach handleApiError; any other throwable ends
                            // with just the loading indicator hidden.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }
                        }
                    }));
        } else {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    @Override
    public String getLanguage() {
        // Any exception while reading the stored options falls back to English; a missing key is
        // handled by optString and does not reach this catch.
        try {
            return getInteractor().getPreferencesHelper().getOptions().optString("language");
        } catch (Exception e) {
            return "en";
        }
    }

    @Override
    public void onGoogleLoginClick(String accessToken, String sourceId, String email, String name, String image, JSONObject option, JSONObject extra) {
        String sourceSignIn = "GMAIL";
        // Google registration substitutes a fixed placeholder when the account has no email,
        // whereas the Facebook path passes the email through as it is, null included.
        registerApiCall(sourceSignIn, accessToken, sourceId, email == null ? "XXX@emila.com" : email, name, image, option,extra);
    }

    @Override
    public void onFacebookLoginClick(String accessToken, String sourceId, String email, String name, String image, JSONObject option, JSONObject extra) {
        String sourceSignIn = "FACEBOOK";
        registerApiCall(sourceSignIn, accessToken, sourceId, email, name, image, option,extra);
    }




    /**
     * Unlike the Login callbacks, these update the user already stored as current rather than
     * registering a new account.
     */
    @Override
    public void onGoogleSignInClick(String accessToken, String sourceId, String email, String name, String image, JSONObject option, JSONObject extra) {
        String sourceSignIn = "GMAIL";
        updateApiCall(sourceSignIn, accessToken, sourceId, email, name, image, option,extra);
    }

    @Override
    public void onFacebookSignInClick(String accessToken, String sourceId, String email, String name, String image, JSONObject option, JSONObject extra) {
        String sourceSignIn = "FACEBOOK";
        updateApiCall(sourceSignIn, accessToken, sourceId, email, name, image, option,extra);
    }


    /**
     * Registers the account and, on success, hands the response to getAuthToken, which finishes
     * the flow, so loading stays visible until the token call completes. A null view aborts before
     * anything changes. When offline the button is only re-enabled, with no message or loading
     * shown. options and extra must be non-null because both are converted with toString.
     */
    private void registerApiCall(String sourceSignIn, String accessToken, String id, String email, String name, String image, JSONObject options, JSONObject extra) {
        if (getMvpView() == null) return;
         getMvpView().disableButton();
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getInteractor()
                    .doSignInApiCall(sourceSignIn, id, email, name, image, options.toString(),extra.toString())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<LogInResponse>() {
                        @Override
                        public void accept(LogInResponse login) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Hiding loading and re-enabling the button are left to getAuthToken's
                            // callbacks.
                            getAuthToken(login, accessToken, sourceSignIn, id, email, name, image, options.toString());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().enableButton();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        } else {
            getMvpView().enableButton();
        }
    }


    /**
     * Sends the profile update for the id stored as current user, converted with String.valueOf.
     * On a true status the returned user is saved both as the stored user and as the logged-in
     * profile before statusSignIn; a false status re-enables the button and shows a retry message.
     */
    private void updateApiCall(String sourceSignIn, String accessToken, String id, String email, String name, String image, JSONObject options, JSONObject extra) {
        getMvpView().showLoading();
        getMvpView().disableButton();
        getCompositeDisposable().add(getInteractor()
                .doUpdateInApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()), sourceSignIn, id, email, name, image, options.toString(),extra.toString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LogInResponse>() {
                    @Override
                    public void accept(LogInResponse response) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (response.getStatus()) {
                            getInteractor().getPreferencesHelper().setUser(response.getUser());
                            // Credits come from the returned user's count and are stored as text,
                            // e.g. a count of 25 becomes "25".
                            getInteractor().saveUserProfile(accessToken, response.getUser().getUserId(), id, name, email, image, String.valueOf(response.getUser().getCount().getCreditsCount()));
                            getMvpView().enableButton();
                            getMvpView().statusSignIn();

                        } else {
                            getMvpView().enableButton();
                            getMvpView().onError("please retry again");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().enableButton();
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);

                        }
                    }
                }));
    }

    /**
     * Joins the ids with commas in list order, e.g. [3, 8, 15] gives "3,8,15" and [3] gives "3".
     * The list must hold at least one element, since both branches read get(0).
     */
    public void saveTeamsIds(ArrayList array) throws JSONException {
        if (array.size() > 1) {
            String teamIds = String.valueOf(array.get(0));
            for (int i = 1; i < array.size(); i++) {
                teamIds = teamIds + "," + array.get(i);
            }
            getInteractor().saveTeamsSelected(teamIds);
        } else {
            String teamIds = String.valueOf(array.get(0));
            getInteractor().saveTeamsSelected(teamIds);
        }
    }

    /**
     * nextInt(89999) yields 0 to 89998, so the result lies between 10000 and 99998 and always has
     * five digits.
     */
    public  long generate5DigitNumber() {
        return new Random().nextInt(89999) + 10000;
    }



    // Builds "<profileId>_<updatedAtMillis + nonce>_<nonce>" for the auth token request.
    public String generateHash(LogInResponse logInResponse) {
        String profileId = String.valueOf(logInResponse.getUser().getProfileId());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        // If updated_at is missing or does not match the pattern, date keeps the current time. The
        // pattern is parsed in the device's default time zone.
        try {
            date = simpleDateFormat.parse(logInResponse.getUser().getUpdated_at());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same nonce is both added to the timestamp and appended, e.g. profile id 7, a parsed
        // time of 1000 ms and nonce 20000 give "7_21000_20000".
        long sum = generate5DigitNumber();

        String result = profileId +"_"+(date.getTime()+sum);
        return result+"_"+sum;
    }


    /**
     * Second step of registration: requests an auth token with a hash from generateHash and, on a
     * true status, stores the token and then branches on the subscription list. A non-empty list
     * saves the user, profile and team ids and opens the main activity. An empty list stores only
     * the user and current id and reports, through statusLogIn, a User rebuilt from the sign-in
     * details. A null list or a false token status re-enables the button and shows an error.
     */
    public void getAuthToken(LogInResponse logInResponse, String accessToken, String sourceSignIn, String id, String email, String name, String image, String access) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .getAuthTokenApiCall(generateHash(logInResponse))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<AuthTokenResponse>() {
                        @Override
                        public void accept(AuthTokenResponse authTokenResponse) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            if (authTokenResponse.getStatus()) {
                                // The token is saved before the subscription check, so it stays
                                // stored even on the login_failed branch.
                                getInteractor().saveAuthToken(authTokenResponse.getData().getToken());

                                if (logInResponse.getSubscription_ids() != null) {
                                    if (getSize((ArrayList) logInResponse.getSubscription_ids()) > 0) {
                                        getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                                        getInteractor().saveUserProfile(accessToken, logInResponse.getUser().getUserId(), id, name, email, image, String.valueOf(logInResponse.getUser().getCount().getCreditsCount()));
                                        // The list holds at least one id here, which saveTeamsIds
                                        // requires.
                                        saveTeamsIds((ArrayList) logInResponse.getSubscription_ids());
                                        getMvpView().enableButton();
                                        getMvpView().openMainActivity(sourceSignIn);

                                    } else {
                                        getMvpView().enableButton();
                                        getMvpView().hideLoading();
                                        getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                                        // Only the user and its id are stored on this branch;
                                        // saveUserProfile is not called.
                                        getInteractor().getPreferencesHelper().setCurrentUserId(logInResponse.getUser().getUserId());
                                        getMvpView().statusLogIn(getUserInformation(sourceSignIn, logInResponse.getUser().getUserId(), id, email, name, image));
                                    }
                                } else {
                                    getMvpView().enableButton();
                                    getMvpView().onError(R.string.login_failed);
                                }

                            } else {
                                getMvpView().enableButton();
                                getMvpView().onError("token not found");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().enableButton();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        } else {
            getMvpView().hideLoading();
            getMvpView().enableButton();
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    /**
     * Plain size lookup on the raw list cast from getSubscription_ids.
     */
    public int getSize(ArrayList array) {
        return array.size();
    }

    /**
     * Builds a User from the sign-in details rather than from the server response; the account's
     * source id is stored as the profile id.
     */
    private User getUserInformation(String source, Long id, String sourceId, String email, String name, String image) {
        User user = new User();
        user.setSource(source);
        user.setUserId(id);
        user.setEmail(email);
        user.setProfileId(sourceId);
        user.setName(name);
        user.setImage(image);
        return user;
    }
}
