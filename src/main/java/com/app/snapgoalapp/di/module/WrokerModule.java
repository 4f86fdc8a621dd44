/*
 * Binds the same helper, header, key and preference-name values as ApplicationModule, but starts
 * from a plain Context rather than an Application, so it offers no Application binding. Within a
 * singleton component the helpers and header are created once, and the header keeps the user id
 * and access token read at that moment.
 */
package com.app.snapgoalapp.di.module;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHeader;
import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.AppApiHelper;
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.ApiInfo;
import com.app.snapgoalapp.di.ApplicationContext;
import com.app.snapgoalapp.di.PreferenceInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class WrokerModule {

    private final Context mApplication;

    public WrokerModule(Context application) {
        this.mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@ApiInfo String apiKey, PreferencesHelper preferencesHelper) {
        // User id and token are read once at construction; singleton scope means later preference
        // changes do not reach this header.
        return new ApiHeader.ProtectedApiHeader(apiKey, preferencesHelper.getCurrentUserId(), preferencesHelper.getAccessToken());
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @ApiInfo
    String provideApiKey() {
        // Fed into provideProtectedApiHeader via the @ApiInfo qualifier.
        return "ABCXYZ123TEST";
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "snap_goal_pref";
    }
}
