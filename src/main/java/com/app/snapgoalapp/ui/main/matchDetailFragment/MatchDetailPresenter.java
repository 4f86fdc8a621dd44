/*
 * Presenter for the match detail screen that either hands a Match already in memory straight to
 * the view or fetches one by id through the interactor. The fetch runs on the io scheduler and
 * delivers on the ui scheduler. Its subscription is added to the shared CompositeDisposable, so it
 * is disposed together with the presenter's other work. Both callbacks return early once the view
 * is detached. With no network, no request is made and the view gets an error straight away.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MatchDetailPresenter<V extends MatchDetailMvpView, I extends MatchDetailMvpInteractor>
        extends BasePresenter<V, I>
        implements MatchDetailMvpPresenter<V, I> {

    private static final String TAG = "MatchDetailPresenter";

    @Inject

    public MatchDetailPresenter(I mvpInteractor,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMatchDetail(Match match) {
        // No request is made here: the given match is pushed to the view as is.
        getMvpView().updateMatch(match);
    }

    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public void getMatchDetailFromServer(String id) {

        // Progress is shown before the network check, so each branch below has to hide it again.
        getMvpView().showProgress();
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(getInteractor().getMatchDetail(id)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(response -> {
                        // The response can arrive after the view is gone, and touching getMvpView
                        // then would act on a detached view.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        // A false status means the server answered but sent no match, so a fixed
                        // message is shown instead.
                        if (response.getStatus()) {

                            getMvpView().updateMatch(response.getMatch());

                        } else {
                            getMvpView().onError("no data found");

                        }
                    }, error -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideProgress();
                        // Only ANError failures reach handleApiError; any other throwable just
                        // hides the progress and shows nothing.
                        if (error instanceof ANError) {
                            ANError anError = (ANError) error;
                            handleApiError(anError);
                            AppLogger.d("error ",anError);

                        }
                    })
            );
        } else {

            getMvpView().hideProgress();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }
}
