/*
 * Loads a match's posts off the main thread and reports the outcome to the attached view. getPosts
 * checks connectivity first. When online, it subscribes to the interactor's request on the io
 * scheduler and observes the result on the ui scheduler. The subscription is kept in the composite
 * disposable held by the base class. Both result handlers stop early when the view has detached;
 * otherwise they hide progress and then show posts or an error. The language sent with the request
 * comes from getLanguage.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MatchPostsPresenter<V extends MatchPostsMvpView, I extends MatchPostsMvpInteractor> extends BasePresenter<V, I> implements MatchPostsMvpPresenter<V, I>
{
    private static final String TAG = "MatchPostsPresenter";

    @Inject
    public MatchPostsPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable)
    {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getPosts(String matchID)
    {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext))
        {
            getCompositeDisposable().add(getInteractor().getPosts(matchID,getLanguage())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached())
                        {
                            return;
                        }
                        getMvpView().hideProgress();

                        // A false status is shown as a not-found error rather than as an empty
                        // list.
                        if (response.getStatus())
                        {
                            getMvpView().updatePosts(response.getMySnaps());
                        }
                        else
                        {
                            getMvpView().onError("Snaps not found");
                        }
                    }, throwable -> {
                        if (!isViewAttached())
                        {
                            return;
                        }
                        getMvpView().hideProgress();

                        // Only ANError failures are passed to handleApiError and logged; any other
                        // throwable just hides progress and shows nothing.
                        if (throwable instanceof ANError)
                        {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }));
        }
        else if (isViewAttached())
        {
            getMvpView().hideProgress();
            getMvpView().onError("No internet connection");
        }
    }
    @Override
    public String getLanguage() {
        // Reads the "language" entry from the options kept in preferences.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
