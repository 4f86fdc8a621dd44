/*
 * Sets up app-wide objects when the process starts. It stores itself in a static field, builds the
 * Dagger component and injects its own preferences helper. It then starts the networking, Facebook
 * and Branch libraries and writes default options if none are stored. saveDefaultOptions must run
 * after inject, because it reads preferencesHelper.
 */
package com.app.snapgoalapp;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.component.ApplicationComponent;
import com.app.snapgoalapp.di.component.DaggerApplicationComponent;
import com.app.snapgoalapp.di.module.ApplicationModule;
import com.app.snapgoalapp.utils.FacebookAnalyticsHelper;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import io.branch.referral.Branch;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MvpApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static MvpApp sInstance;

    @Inject
    PreferencesHelper preferencesHelper;

    private ApplicationComponent mApplicationComponent;

    public static MvpApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Fills preferencesHelper; saveDefaultOptions at the end of onCreate depends on it.
        mApplicationComponent.inject(this);

        SnapGoalUtil.userContext = this;
        AndroidNetworking.initialize(this);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
        FacebookAnalyticsHelper.init(this);
        Branch.getAutoInstance(this);
        saveDefaultOptions();
    }

    // First start: the default options of MainPresenter.getLanguageForFirstTime()
    private void saveDefaultOptions() {
        // A stored non-empty language means options were saved before, so existing choices are
        // left as they are.
        if (!preferencesHelper.getOptions().optString("language").isEmpty()) {
            return;
        }
        String lan = Locale.getDefault().getLanguage();
        // Locale.getLanguage gives a lowercase code: "ar" becomes AR, "es" becomes ES, and any
        // other code, such as "fr", falls back to EN.
        lan = lan.equals("ar") ? "AR" : lan.equals("es") ? "ES" : "EN";
        JSONObject options = new JSONObject();
        try {
            options.put("language", lan);
            options.put("notifications", true);
            options.put("sounds", true);
            options.put("public", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        preferencesHelper.saveOptions(options);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
