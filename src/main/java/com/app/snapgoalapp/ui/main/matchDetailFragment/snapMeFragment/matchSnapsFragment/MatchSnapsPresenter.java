/*
 * Fetches the current user's snaps for a match from the backend and passes them to the attached
 * view. The request runs on the io scheduler and its result is handled on the ui scheduler. The
 * subscription is added to the composite disposable given at construction. Each outcome first
 * hides the view's progress: a list of snaps, an error message, or API error handling.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MatchSnapsPresenter<V extends MatchSnapsMvpView, I extends MatchSnapsMvpInteractor>
        extends BasePresenter<V, I> implements MatchSnapsMvpPresenter<V, I> {
    private static final String TAG = "SnapPresenter";

    @Inject
    public MatchSnapsPresenter(I interactor, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMySnaps(String matchId, String teamId, String viewType, String category) {
        // Connectivity is checked before any request is built; when offline, the view gets "No
        // internet connection" only if it is attached, and otherwise nothing happens.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            getCompositeDisposable().add(getInteractor()
                    .getSnapsApiCall(matchId, String.valueOf(getInteractor().getPreferencesHelper().getProfileId()), teamId, viewType, category)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(mySnapsResponse -> {
                        // The response can arrive after the view has detached, so it returns early
                        // instead of updating a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();
                        // A false status shows a fixed "Snaps not found" message; the snaps in
                        // that response are not passed on.
                        if (mySnapsResponse.getStatus()) {
                            getMvpView().updateSnaps(mySnapsResponse.getSnaps());
                        } else {
                            getMvpView().onError("Snaps not found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();

                        // Only ANError failures go to handleApiError and are logged; any other
                        // throwable just hides the progress.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }));
        } else if (isViewAttached()) {
            getMvpView().hideProgress();
            getMvpView().onError("No internet connection");
        }
    }
}
