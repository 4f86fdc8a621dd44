/*
 * Loads a match's videos for the view and reports the results on the UI scheduler. getVideos
 * checks connectivity first, then subscribes to the interactor's call on the io scheduler and
 * holds the subscription in the shared CompositeDisposable. The success and failure handlers both
 * return early if the view has detached and otherwise stop the progress indicator. Success then
 * delivers the list or an error message, and failure goes to API error handling. The request
 * language comes from the stored options.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.data.network.model.MySnapsResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MatchVideosPresenter<V extends MatchVideosMvpView, I extends MatchVideosMvpInteractor> extends BasePresenter<V, I> implements MatchVideosMvpPresenter<V, I> {

    private static final String TAG = "MatchVideosPresenter";

    @Inject
    public MatchVideosPresenter(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getVideos(String matchId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor()
                    .getMatchVideos(matchId, getLanguage())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // Results that arrive after the view has detached are dropped without
                        // touching it.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // A false status is shown as an error message, not as an empty list.
                        if (response.getStatus()) {
                            getMvpView().updateVideos(response.getMySnaps());
                        } else {
                            getMvpView().onError("Videos not found");
                        }
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // Only ANError failures reach handleApiError and the log; any other
                        // throwable just stops the spinner.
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

    @Override
    public String getLanguage() {
        // Read from the options object kept by the preferences helper; optString gives an empty
        // string, not null, when the key is missing.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
