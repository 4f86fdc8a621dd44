/*
 * Decides what the main screen does on clicks and drives its settings and config requests. Click
 * handlers check the stored sign-in mode and open either the target screen or a sign-in prompt.
 * Language comes from the stored options JSON, is seeded from the device locale on first use, and
 * feeds both the layout direction and the settings upload. Network requests run on the io
 * scheduler, report back on the ui scheduler and are added to the composite disposable. Each
 * callback first checks that a view is still attached.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import android.text.TextUtils;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter<V extends MainMvpView, I extends MainMvpInteractor> extends BasePresenter<V, I>
        implements MainMvpPresenter<V, I> {

    private static final String TAG = "MainPresenter";
    private DateOperations dateOperations;

    @Inject
    public MainPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * Only a stored mode equal to the signed-in mode reaches the camera; any other mode value gets
     * the sign-in dialog.
     */
    @Override
    public void onAddStoryClick() {
        int type = getInteractor().getPreferencesHelper().getCurrentUserSignedInMode();
        if (type == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openCameraScreen();
        } else {
            getMvpView().openSignInDialog();
        }
    }


    @Override
    public void onMatchesClicked() {
        getMvpView().openMatchesScreen();
    }

    @Override
    public void onProfileClick() {
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() ==
                AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openProfileFragment();
        } else {
            getMvpView().openSignInDialog();
        }
    }

    /**
     * optString returns an empty string when the options hold no language key, so callers get ""
     * and not null before anything is saved.
     */
    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    /**
     * Only "AR" switches to right-to-left. "EN", "ES", an empty string and any other code all keep
     * the left-to-right default; for example, a stored "ES" gives LAYOUT_DIRECTION_LTR.
     */
    @Override
    public int getLayoutDirection() {
        int direction = View.LAYOUT_DIRECTION_LTR;
        switch (getLanguage()) {
            case "EN":
                direction = View.LAYOUT_DIRECTION_LTR;
                break;
            case "AR":
                direction = View.LAYOUT_DIRECTION_RTL;
                break;
            case "ES":
                direction = View.LAYOUT_DIRECTION_LTR;
                break;
        }
        return direction;
    }

    @Override
    public PreferencesHelper getPreferencesHelper() {
        return getInteractor().getPreferencesHelper();
    }


    /**
     * A device language of "ar" maps to "AR", "es" to "ES", and any other, such as "fr", to "EN".
     * The saved object also sets notifications, sounds and public to true, so a later call finds a
     * language and returns it directly.
     */
    @Override
    public String getLanguageForFirstTime() {
        String lan = getInteractor().getPreferencesHelper().getOptions().optString("language");
        AppLogger.d("language $" + lan);

        if (lan.isEmpty() || lan == null) {
            // No saved language yet: derive it from the device locale and store default options
            if (Locale.getDefault().getLanguage().equals("ar")) {
                lan = "AR";
            } else if (Locale.getDefault().getLanguage().equals("es")) {
                lan = "ES";
            } else {
                lan = "EN";
            }
            JSONObject jsonObject = new JSONObject();
            getInteractor().getPreferencesHelper().getCurrentUserId();
            try {
                jsonObject.put("language", lan);
                jsonObject.put("notifications", true);
                jsonObject.put("sounds", true);
                jsonObject.put("public", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLogger.d("language lan $" + lan);
            getInteractor().getPreferencesHelper().saveOptions(jsonObject);
            return lan;
        }
        return lan;
    }

    /**
     * Decrements the stored counter only while it is above zero, so it never goes negative: 3
     * becomes 2, while 0 stays 0.
     */
    @Override
    public void deceaseNotificationCounter() {
        if (getInteractor().getPreferencesHelper().getNotificationCounter() > 0)
            getInteractor().getPreferencesHelper().setNotificationCounter(getInteractor().getPreferencesHelper().getNotificationCounter() - 1);
    }

    @Override
    public boolean getGideLineFlag() {
        return getInteractor().getGideLineFlag();
    }

    @Override
    public void setGideLineFlag(boolean firstTime) {
        getInteractor().setGideLineFlag(firstTime);
    }

    @Override
    public void getAppConfig() {
        // When offline, no request is made and the view gets the no-connection error at once.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .getConfigApiCall()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(configResponse -> {
                        // The response can arrive after the view has detached; returning here
                        // avoids calling into a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A true status passes the whole response to showUpdateAppDialog; a false
                        // one is reported as a "no data found" error.
                        if (configResponse.isStatus()) {
                            getMvpView().showUpdateAppDialog(configResponse);
                        } else {
                            getMvpView().onError("no data found");
                        }
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        // On failure the loading indicator is hidden, and the error is logged only
                        // when it is an ANError; nothing is shown to the user.
                        getMvpView().hideLoading();

                        if (throwable instanceof ANError) {
                            AppLogger.d("error ", (ANError) throwable);
                        }
                    }));
        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }


    /**
     * Sends the language, the FCM token and, when known, the stored location to the server under
     * the current user id, after first saving the same object locally.
     */
    @Override
    public void updateSettings() {
        JSONObject jsonObject = new JSONObject();
        String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        try {
            jsonObject.put("language", getLanguage());
            jsonObject.put("fcm_token", getFCMRegistrationID());
            // Location keys are added only when a non-empty location is stored; otherwise the
            // payload holds just language and token.
            if (!TextUtils.isEmpty(getInteractor().getPreferencesHelper().getLocation())) {
                // Splitting only on a dash that follows a digit keeps minus signs: "24.7--46.6-SA"
                // gives "24.7", "-46.6" and "SA", and "-33.8-151.2-AU" gives "-33.8", "151.2" and
                // "AU". The stored value must hold latitude, longitude and country in that order.
                String[] arr = getInteractor().getPreferencesHelper().getLocation().split("(?<=\\d)-"); // a minus sign is not a separator
                jsonObject.put("latitude", arr[0]);
                jsonObject.put("longitude", arr[1]);
                jsonObject.put("country", arr[2]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The save happens before the connectivity check, so the local options change even when
        // the upload is skipped.
        getInteractor().getPreferencesHelper().saveOptions(jsonObject);
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .updateOptions(userId, jsonObject.toString())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                    }, error -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only ANError failures are passed to handleApiError and logged; any other
                        // error ends here with no feedback.
                        if (error instanceof ANError) {
                            ANError anError = (ANError) error;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }));
        } else {
            // Unlike getAppConfig, the offline case here uses showMessage, not onError.
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }
}
