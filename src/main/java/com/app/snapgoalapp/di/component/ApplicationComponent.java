/*
 * Defines the singleton-scoped root Dagger graph built from ApplicationModule. It fills fields of
 * the app, the sync service, the notification intent service, the snap status helper and the four
 * upload tasks. It also exposes the preferences helper, API helper, application and context, so
 * components that depend on it can reach those objects.
 */
package com.app.snapgoalapp.di.component;

import android.app.Application;
import android.content.Context;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.ApplicationContext;
import com.app.snapgoalapp.di.module.ApplicationModule;
import com.app.snapgoalapp.helpers.SnapStatusHelper;
import com.app.snapgoalapp.service.IntentServiceNotification;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.service.UploadWorkers.ConfirmUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.GenerateUploadSnapInfoTask;
import com.app.snapgoalapp.service.UploadWorkers.StoreUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.UploadSnapTask;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MvpApp application);


    /**
     * Dependent components see only these provision methods: the intent-service and snap-helper
     * components call preferencesHelper() and apiHelper() to build their interactors.
     */
    PreferencesHelper preferencesHelper();

    ApiHelper apiHelper();

    Application application();

    /**
     * The qualifier must match the one on the module's Context binding, or this method has no
     * binding to resolve to.
     */
    @ApplicationContext Context context();

    void inject(SnapStatusHelper statusHelper);
    void inject(IntentServiceNotification serviceNotification);


    void inject(SyncService service);

    void inject(GenerateUploadSnapInfoTask task);

    void inject(UploadSnapTask task);

    void inject(StoreUploadSnapTask task);

    void inject(ConfirmUploadSnapTask task);




}
