/*
 * Drives the team-selection step. onGoHomeClick stores the chosen team ids and then posts the
 * selected teams to a subscribe endpoint, with or without a user id. The subscribe result goes to
 * getAuthToken, which requests a token using a hash built from the returned profile and stores the
 * token. It then either saves the user profile and moves the view on, or marks the user as
 * subscribed and runs doUpdateApiCall to push default settings before going home. Each request
 * runs on the io scheduler, delivers on the ui scheduler and is added to the shared
 * CompositeDisposable.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamPresenter<V extends TeamMvpView, I extends TeamMvpInteractor>
        extends BasePresenter<V, I> implements TeamMvpPresenter<V, I> {

    private static final String TAG = "TeamPresenter";

    @Inject
    public TeamPresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }




    /**
     * Team ids are saved before any request, so they persist even when a later network check
     * fails. JSON errors while saving are printed and the flow continues.
     */
    @Override
    public void onGoHomeClick(JSONObject object, JSONArray mTeamsId, TeamFragment.ProcessName customProcess, User user) {

        getMvpView().showLoading();
        try {
            saveTeamsIds(mTeamsId);
            AppLogger.d("error ", getInteractor().getPreferencesHelper().getTeamIds().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject sub = new JSONObject();
        try {
            sub.put("teams",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null user forces the call without an id even for a non-default process, because the id
        // comes from user.getUserId().
        if(customProcess == TeamFragment.ProcessName.DEFAULT || user == null)
            subscribeWithoutID(object);
        else
            subscribeWithID(object,String.valueOf(user.getUserId()));

    }

    /**
     * Random.nextInt(89999) yields 0 to 89998, so the result falls in 10000 to 99998 and always
     * has five digits.
     */
    public long generate5DigitNumber() {
        Random r = new Random();
        return r.nextInt(89999) + 10000;

    }

    /**
     * Builds profileId_(updatedMillis + r)_r from a single random r. For example, profile 42 with
     * updated millis 1000 and r 12345 gives 42_13345_12345.
     */
    public String generateHash(SubscribeModel model) {
        String profileId = String.valueOf(model.getUser().getProfileId());
        Date updatedAt;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        updatedAt = new Date();
        // If updated_at is absent or not in yyyy-MM-dd HH:mm:ss form, the exception is printed and
        // the current time set just above is used instead.
        try {
            updatedAt = simpleDateFormat.parse(model.getUser().getUpdated_at());
        } catch (Exception e) {
            e.printStackTrace();
        }
        long r = generate5DigitNumber();
        String hash = profileId +
                "_" + (updatedAt.getTime() + r);
        hash += "_" + String.valueOf(r);
        return hash;
    }

    /**
     * Requests a token for a subscribe result. When IS_SUBSCRIBING_WITH_ID is true, it stores the
     * user and profile and calls onNextClick. When false, it marks the user as subscribed and
     * continues with doUpdateApiCall. The hash is built before the network check, so each call
     * draws a new random number.
     */
    public void getAuthToken(SubscribeModel model, boolean IS_SUBSCRIBING_WITH_ID) {
        String hash = generateHash(model);
        Log.d(TAG, "getAuthToken: " + hash);
        // With no connection, the loading indicator started in onGoHomeClick is hidden here and
        // nothing is sent.
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
            return;
        }

        getCompositeDisposable().add(getInteractor().getAuthTokenApiCall(hash).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AuthTokenResponse>() {
                    @Override
                    public void accept(AuthTokenResponse baseResponseModel) {

                        // Results can arrive after the view has detached; returning early keeps
                        // the handler from touching it.
                        if (!isViewAttached())
                            return;
                        // A false token status, a false subscribe status and a null user id all
                        // end in the same "token not found" error, so the view sees one message
                        // for all three.
                        if (baseResponseModel.getStatus()) {
                            getInteractor().saveAuthToken(baseResponseModel.getData().getToken());
                            if(IS_SUBSCRIBING_WITH_ID) {
                                if (model.getStatus()) {
                                    if(model.getUser().getUserId() != null){
                                        getInteractor().getPreferencesHelper().setUser(model.getUser());
                                        // The FCM token slot is filled with a single space, and
                                        // the credit count is stored as its string form.
                                        getInteractor().saveUserProfile(" ", model.getUser().getUserId(), model.getUser().getProfileId(),
                                                model.getUser().getName(), model.getUser().getEmail(), model.getUser().getImage(), String.valueOf(model.getUser().getCount().getCreditsCount()));
                                        getMvpView().onNextClick();
                                    }else{
                                        getMvpView().onError("token not found");
                                    }
                                } else {
                                    getMvpView().onError("token not found");
                                }
                            }
                            else{
                                if (model.getStatus()) {
                                    if(model.getUser().getUserId() != null){
                                        // After the user is marked as subscribed, doUpdateApiCall
                                        // sends the default settings, and its success sends the
                                        // view home.
                                        getInteractor().setUserAsSubscribed(model.getUser().getUserId());
                                        doUpdateApiCall();
                                    }else{
                                        Log.d(TAG, "accept: token not found");
                                        getMvpView().onError("token not found");
                                    }
                                } else {
                                    Log.d(TAG, "accept: token not found");
                                    getMvpView().onError("token not found");
                                }
                            }

                        } else {
                            getMvpView().onError("token not found");
                        }
                        // This runs after every branch above, including the error branches.
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "accept:throwable " + throwable.getMessage());
                        if (!isViewAttached())
                            return;

                        getMvpView().hideLoading();

                        // Only ANError failures reach handleApiError; any other throwable just
                        // hides the loading indicator.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }

                    }
                }));

    }

    /**
     * Posts the teams together with an id and continues in getAuthToken in with-id mode. Despite
     * its name, profileId receives the user id from onGoHomeClick.
     */
    private void subscribeWithID(JSONObject sub,String profileId) {
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
            return;
        }

        getCompositeDisposable().add(getInteractor().doSubscribeApiCall(sub,profileId).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SubscribeModel>() {
                    @Override
                    public void accept(SubscribeModel model) throws Exception {

                        if (!isViewAttached())
                            return;
                        getAuthToken(model, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached())
                            return;

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }

                    }
                })
        );
    }

    /**
     * Default-flow subscribe without an id; success continues in getAuthToken with
     * IS_SUBSCRIBING_WITH_ID false, which leads to doUpdateApiCall.
     */
    private void subscribeWithoutID(JSONObject object) {
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
            return;
        }
        getCompositeDisposable().add(getInteractor().doSubscribeApiCall(object).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SubscribeModel>() {
                    @Override
                    public void accept(SubscribeModel model) throws Exception {
                        Log.d(TAG, "accept:1 " + isViewAttached());
                        Log.d(TAG, "accept:1 " + model.getStatus());
                        if (!isViewAttached())
                            return;
                        getAuthToken(model, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "throwable:1 " + throwable.getMessage());
                        if (!isViewAttached())
                            return;

                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            Log.d(TAG, "throwable:2 " + anError.getMessage());
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }
                }));


    }

    /**
     * Joins the ids into one string for setTeamIds. With two or more entries, each is prefixed by
     * a comma, so [3, 7] becomes ",3,7". A single entry is stored as is, so [3] becomes "3". An
     * empty array makes getString(0) throw; that exception is caught here and nothing is saved, so
     * only the loop path can throw out of this method.
     */
    public void saveTeamsIds(JSONArray mTeamsId) throws JSONException {
        String ids = new String();
        if(mTeamsId.length() > 1){
            for(int i = 0; i < mTeamsId.length(); i++){
                ids += ","+mTeamsId.getString(i);
            }
            getInteractor().setTeamIds(ids);
        }else {
            try {
                ids = mTeamsId.getString(0);
                getInteractor().setTeamIds(ids);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Sends settings for the current user id from preferences: the stored language, notifications,
     * sounds and public all set to true, and the FCM registration id. If a put fails, the error is
     * printed and the partly built body is still sent.
     */
    @Override
    public void doUpdateApiCall() {
        Log.d(TAG, "doUpdateApiCall: ");
        JSONObject sub = new JSONObject();
        try {
            sub.put("language",getLanguage());
            sub.put("notifications",true);
            sub.put("sounds",true);
            sub.put("public",true);
            sub.put("fcm_token",getFCMRegistrationID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            // Loading is shown again here because this call also starts on its own via the
            // presenter contract, not only from getAuthToken.
            getMvpView().showLoading();
            getCompositeDisposable().add(getInteractor().doUpdateApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),sub.toString()).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<LogInResponse>() {


                        @Override
                        public void accept(LogInResponse logInResponse) throws Exception {
                            Log.d(TAG, "accept: " + logInResponse);
                            Log.d(TAG, "accept: " + isViewAttached());
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            // The user returned by the update replaces the stored one before the
                            // view navigates home.
                            getInteractor().getPreferencesHelper().setUser(logInResponse.getUser());
                            getMvpView().goToHomeClick();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached())
                                return;

                            Log.d(TAG, "anError: " + throwable.getMessage());
                            getMvpView().hideLoading();

                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                            }

                        }
                    }));
        }else {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    /**
     * Reads language from the stored options object; optString returns its default instead of
     * throwing when the key is absent.
     */
    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
