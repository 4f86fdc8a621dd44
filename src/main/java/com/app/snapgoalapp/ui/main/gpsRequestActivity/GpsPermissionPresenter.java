/*
 * Decides what the location screen does next from a single boolean. It holds no state and makes no
 * data calls.
 */
package com.app.snapgoalapp.ui.main.gpsRequestActivity;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GpsPermissionPresenter<V extends GpsPermissionMvpView, I extends GpsPermissionMvpInteractor> extends BasePresenter<V, I>
        implements GpsPermissionMvpPresenter<V, I> {

    @Inject
    public GpsPermissionPresenter(I mvpInteractor,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLocationStateChecked(boolean locationOn) {
        // When location is on the view leaves at once; when it is off the user is prompted.
        if (locationOn) {
            getMvpView().openMainActivity(true);
        } else {
            getMvpView().askToTurnLocationOn();
        }
    }

    @Override
    public void onSettingsResult(boolean locationOn) {
        // Passes the state straight through, so the view leaves after the settings screen whether
        // or not location was turned on.
        getMvpView().openMainActivity(locationOn);
    }
}
