/*
 * Turns the settings screen's choices into an options JSON object, saves it locally and, when a
 * network is available, sends it to the server for the current user, reporting the outcome through
 * the view. Reads come only from the locally saved options, so the screen reflects the last save
 * even if the upload failed or never ran. Network work runs on the io scheduler with results
 * delivered on the ui scheduler, and the subscription is held in the shared composite disposable.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPresenter<V extends SettingsMvpView, I extends SettingsMvpInteractor>
        extends BasePresenter<V, I> implements SettingsMvpPresenter<V, I> {

    private static final String TAG = "SettingsPresenter";

    private DateOperations dateOperations;

    @Inject
    public SettingsPresenter(I mvpInteractor,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onBackClicked() {
        getMvpView().backToHome();
    }

    @Override
    public void updateSettings(String lang, boolean noti, boolean sound, boolean privacy) {
        JSONObject dataObject = new JSONObject();
        String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        try {
            // The language code is stored uppercased, so "en" is saved and later returned by
            // getLanguage as "EN".
            dataObject.put("language",
                    lang.toUpperCase());
            dataObject.put("notifications", noti);
            dataObject.put("sounds", sound);
            dataObject.put("public", privacy);
            dataObject.put("fcm_token", getFCMRegistrationID());
            if(!TextUtils.isEmpty(getInteractor().getPreferencesHelper().getLocation())) {
                // The stored location must hold latitude, longitude and country joined by hyphens,
                // in that order; splitting only on a hyphen that follows a digit keeps a negative
                // sign, so "12.5--3.4-US" gives "12.5", "-3.4" and "US".
                String locationArr[] = getInteractor().getPreferencesHelper().getLocation().split("(?<=\\d)-"); // a minus sign is not a separator
                dataObject.put("latitude",locationArr[0]);
                dataObject.put("longitude",locationArr[1]);
                dataObject.put("country",locationArr[2]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Options are saved before the connectivity check, so an offline change is kept locally
        // even though only the no-connection message is shown.
        getInteractor().getPreferencesHelper().saveOptions(dataObject);

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .updateOptions(userId, dataObject.toString())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responseObject -> {
                                // The view may have detached while the request ran; both callbacks
                                // return early then rather than touching a missing view.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().showMessage(R.string.updated_settings);
                            },
                            throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }

                                // Only network-library errors reach the user here; any other
                                // throwable ends without a message.
                                if (throwable instanceof ANError) {
                                    getMvpView().hideProgress();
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
    public JSONObject getOptions() {
        return getInteractor().getPreferencesHelper().getOptions();
    }

    @Override
    public String getLanguage() {
        // optString yields an empty string when no language has been saved yet.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }


}
