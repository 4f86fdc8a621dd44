/*
 * Runs the social login flow. A click handler picks the provider name and calls registerApiCall or
 * updateApiCall, which send the request through the interactor on the io scheduler and handle the
 * result on the ui scheduler. A successful registration chains into getAuthToken, which builds a
 * hash from the returned user and exchanges it for a token. It then either stores the user and
 * team ids and opens the main activity, or hands a partial User back to the view. Every
 * subscription goes into the shared CompositeDisposable, and every callback returns early when the
 * view is detached.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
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

public class LoginDPresenter <V extends LoginDMvpView,I extends LoginDMvpInteractor>
        extends BasePresenter<V,I>
        implements LoginDMvpPresenter<V,I> {

    private static final String TAG = "Intro2Presenter";

    @Inject
    public LoginDPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGoogleLoginClick(String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        // Google may supply no email, so a null email is replaced with a fixed placeholder address
        // and the request always carries one. Facebook emails are passed through unchanged, null
        // included.
        registerApiCall("GMAIL", token, id, email == null ? "XXX@emila.com" : email, name, pictureUrl, options, extraInfo);
    }

    @Override
    public void onFacebookLoginClick(String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        registerApiCall("FACEBOOK", token, id, email, name, pictureUrl, options, extraInfo);
    }

    @Override
    public void onGoogleSignInClick(String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        // The sign-in handlers update the existing account instead of registering a new one; see
        // updateApiCall.
        updateApiCall("GMAIL", token, id, email, name, pictureUrl, options, extraInfo);
    }

    @Override
    public void onFacebookSignInClick(String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        updateApiCall("FACEBOOK", token, id, email, name, pictureUrl, options, extraInfo);
    }


    @Override
    public String getLanguage() {
        // optString returns an empty string when the stored options hold no language key.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    /**
     * Registers or logs in through a provider. The button is disabled first so repeat taps cannot
     * start a second request. When offline, the button is simply re-enabled and nothing is sent or
     * shown. The token is not part of the sign-in request; it is carried through to getAuthToken
     * along with the profile data.
     */
    private void registerApiCall(String source, String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        getMvpView().disableButton();
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().enableButton();
        } else {
            getMvpView().showLoading();
            // options and extraInfo must be non-null, since toString is called on both.
            getCompositeDisposable().add(getInteractor()
                    .doSignInApiCall(source, id, email, name, pictureUrl, options.toString(), extraInfo.toString())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())

                    .subscribe(new Consumer<LogInResponse>() {
                        @Override
                        public void accept(LogInResponse logInResponse) throws Exception {
                            // Loading stays visible here because getAuthToken continues the flow
                            // and hides it itself.
                            if (!isViewAttached()) return;
                             getAuthToken(logInResponse, token, source, id, email, name, pictureUrl, options.toString());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().enableButton();
                            // Only ANError failures go to handleApiError. Any other throwable just
                            // hides the loader and restores the button.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        }
    }


    /**
     * Updates the stored user with the provider account. The first request argument is the saved
     * current user id converted to text. Unlike registerApiCall, no network check is made before
     * sending, and loading is shown before the button is disabled.
     */
    private void updateApiCall(String source, String token, String id, String email, String name, String pictureUrl, JSONObject options, JSONObject extraInfo) {
        getMvpView().showLoading();
        getMvpView().disableButton();
        getCompositeDisposable().add(getInteractor()
                .doUpdateInApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId())
                        ,source, id, email, name, pictureUrl,options.toString(), extraInfo.toString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LogInResponse>() {
                    @Override
                    public void accept(final LogInResponse logInResponse) throws Exception {
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                        // A false status leaves the stored user unchanged and shows a retry
                        // message.
                        if (logInResponse.getStatus()) {
                            getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                            // The credits count is read from the response user and stored as text.
                            getInteractor().saveUserProfile(token,logInResponse.getUser().getUserId(),
                                     id, name, email, pictureUrl,
                                    String.valueOf(logInResponse.getUser().getCount().getCreditsCount()));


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
                        if (!isViewAttached()) return;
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
     * Joins the ids into one comma-separated string: [3, 7, 12] gives "3,7,12" and a single [5]
     * gives "5". The list must hold at least one element, because an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void saveTeamsIds(ArrayList arrayList) throws JSONException {

        String teamSelected = new String();
        if (arrayList.size() > 1) {
            teamSelected = String.valueOf(arrayList.get(0));
            for (int i = 1; i < arrayList.size(); i++) {
                teamSelected = teamSelected + "," + arrayList.get(i);
            }
            getInteractor().saveTeamsSelected(teamSelected);
        } else {
            teamSelected = String.valueOf(arrayList.get(0));
            getInteractor().saveTeamsSelected(teamSelected);
        }
    }

    /**
     * nextInt(89999) yields 0 to 89998, so the result lies between 10000 and 99998.
     */
    public long generate5DigitNumber() {
        // It will generate 5 digit number
        return new Random().nextInt(89999) + 10000;

    }

    /**
     * Builds the string sent to request an auth token: profile id, then the user's update time in
     * milliseconds plus a random number, then the random number itself. For profile id 42, an
     * update time of 1000 ms and random 12345, the result is "42_13345_12345". If updated_at is
     * null or not in the yyyy-MM-dd HH:mm:ss form, parsing throws, the exception is caught, and
     * the current time is used instead.
     */
    public String generateHash(LogInResponse logInResponse) {
        String profileId = String.valueOf(logInResponse.getUser().getProfileId());
        // SimpleDateFormat parses in the device's default time zone, so the millisecond value
        // depends on that zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = new Date();

        String creditDate = logInResponse.getUser().getUpdated_at();

        try {
            date = format.parse(creditDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long rendomRandom = generate5DigitNumber();

        String hashOne = profileId + "_" + String.valueOf(date.getTime() + rendomRandom);
        String hashTwo = hashOne + "_" + String.valueOf(rendomRandom);

        return hashTwo;
    }


    /**
     * Second step of registration, reached from registerApiCall's success callback while loading
     * is still shown. When offline, it stops loading, re-enables the button and shows a
     * no-connection message instead of requesting a token.
     */
    public void getAuthToken(LogInResponse logInResponse, String token, String source,
                             String profileId, String email, String name, String imageUrl, String options) {

        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().hideLoading();
            getMvpView().enableButton();
            getMvpView().showMessage(R.string.no_internet_connection);

        } else {
            getCompositeDisposable().add(getInteractor()
                    .getAuthTokenApiCall(generateHash(logInResponse))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<AuthTokenResponse>() {
                        @Override
                        public void accept(AuthTokenResponse authTokenResponse) throws Exception {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();

                            // The token is saved before the subscription check, so it stays stored
                            // even when the login then reports failure.
                            if (authTokenResponse.getStatus()) {
                                getInteractor().saveAuthToken(authTokenResponse.getData().getToken());

                                // There are three outcomes. A non-empty subscription list saves
                                // the profile and team ids and opens the main activity with the
                                // provider name. An empty list stores only the user and its id,
                                // then passes a User built from the login details to statusLogIn.
                                // A null list is reported as a failed login.
                                if (logInResponse.getSubscription_ids() != null) {
                                    if(getSize((ArrayList) logInResponse.getSubscription_ids()) > 0) {
                                        getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                                        getInteractor().saveUserProfile(token,logInResponse.getUser().getUserId(),
                                                profileId, name, email, imageUrl,
                                                String.valueOf(logInResponse.getUser().getCount().getCreditsCount()));
                                        // This line is reached only with a non-empty list, so
                                        // get(0) inside saveTeamsIds cannot fail here.
                                        saveTeamsIds((ArrayList) logInResponse.getSubscription_ids());
                                        getMvpView().enableButton();
                                        getMvpView().openMainActivity(source);
                                    }else{
                                        getMvpView().enableButton();
                                        getMvpView().hideLoading();
                                                getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                                                getInteractor().getPreferencesHelper().setCurrentUserId(logInResponse.getUser().getUserId());
                                                getMvpView().statusLogIn(getUserInformation(source,logInResponse.getUser().getUserId(),profileId, email, name, imageUrl));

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
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().enableButton();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        }

    }

    /**
     * Returns the element count; the subscription-id check above uses it to tell an empty list
     * from a filled one.
     */
    public int getSize(ArrayList arrayList) {
        return arrayList.size();
    }

    /**
     * Builds a User from the login details alone; any fields not set here keep User's defaults.
     */
    private User getUserInformation(String source, Long userID, String profileId, String email, String name, String imageUrl) {
        User user = new User();
        user.setSource(source);
        user.setUserId(userID);
        user.setEmail(email);
        user.setProfileId(profileId);
        user.setName(name);
        user.setImage(imageUrl);
        return user;
    }


}
