/*
 * Provides a new CompositeDisposable per request and binds SnapStatusMvpInteractor to
 * SnapStatusInteractor, handing back the injected instance as the interface type.
 */
package com.app.snapgoalapp.di.module;

import com.app.snapgoalapp.helpers.SnapStatusInteractor;
import com.app.snapgoalapp.helpers.SnapStatusMvpInteractor;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class SnapHelperModule {

    @Provides
    CompositeDisposable provideCompositeDiaposable() {
        return new CompositeDisposable();
    }

    @Provides
    SnapStatusMvpInteractor provideSnapStatusMvpInteractor(SnapStatusInteractor interactor) {
        return interactor;
    }
}
