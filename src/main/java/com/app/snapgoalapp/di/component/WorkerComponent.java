/*
 * Declares a singleton-scoped graph with no parent component, built only from WrokerModule. It
 * injects the four upload worker tasks and exposes the context, preferences helper and API helper
 * to outside callers. The context is qualified with @ApplicationContext.
 */
package com.app.snapgoalapp.di.component;

import android.content.Context;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.di.ApplicationContext;
import com.app.snapgoalapp.di.module.WrokerModule;
import com.app.snapgoalapp.service.UploadWorkers.ConfirmUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.GenerateUploadSnapInfoTask;
import com.app.snapgoalapp.service.UploadWorkers.StoreUploadSnapTask;
import com.app.snapgoalapp.service.UploadWorkers.UploadSnapTask;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {WrokerModule.class})
public interface WorkerComponent {

    // Each overload is chosen by the argument's static type, so a subclass passed as one of these
    // types gets only that type's members.
    void inject(GenerateUploadSnapInfoTask task);
    void inject(UploadSnapTask task);
    void inject(StoreUploadSnapTask task);
    void inject(ConfirmUploadSnapTask task);

    @ApplicationContext
    Context context();

    PreferencesHelper preferencesHelper();

    ApiHelper apiHelper();

}
