/*
 * Declares a module whose CompositeDisposable method has no scope annotation, so each place that
 * injects one gets its own new, empty container.
 */
package com.app.snapgoalapp.di.module;

import android.app.Service;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class IntentServiceModule {

    private final Service mService;

    public IntentServiceModule(Service service) {
        mService = service;
    }

    @Provides
    CompositeDisposable provideCompositeDiaposable() {
        return new CompositeDisposable();
    }
}
