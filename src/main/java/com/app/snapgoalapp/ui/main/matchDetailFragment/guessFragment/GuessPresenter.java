/*
 * Presenter for a match score-guess screen. predict checks connectivity, sends the guess through
 * the interactor on the io scheduler and handles the result on the ui scheduler. After a
 * successful send it records the match in preferences, and isMatchGuessedBefore later reads that
 * record. The other methods read the user and options from preferences or build a comment for the
 * view.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GuessPresenter<V extends GuessMvpView, I extends GuessMvpInteractor> extends BasePresenter<V, I>
        implements GuessMvpPresenter<V, I> {

    private static final String TAG = "GuessPresenter";

    @Inject
    public GuessPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mvpInteractor, schedulerProvider, mCompositeDisposable);
    }


    @Override
    public void predict(String matchId, int scoreTeam1, int scoreTeam2) {
        // With no connection the request is never made and only a message is shown.
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showMessage(R.string.no_internet_connection);
        } else {
            getCompositeDisposable().add(getInteractor()
                    .predictScore(matchId, scoreTeam1, scoreTeam2)
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe((Object response) -> {
                                // The result can arrive after the view has detached, so each
                                // callback returns early instead of touching a missing view.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideProgress();
                                getMvpView().showMessage(R.string.prediction_succesful_message);
                                // The match is stored only after a successful send, so a failed
                                // request leaves isMatchGuessedBefore false for this match.
                                getInteractor().getPreferencesHelper().setMatchGuessed(matchId);
                                getMvpView().onPredicted();
                            },
                            throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideProgress();
                                // Only ANError failures go through API error handling and logging;
                                // any other throwable just hides progress.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                    AppLogger.d("error ", anError);
                                }
                            }));
        }
    }

    @Override
    public boolean isMatchGuessedBefore(String matchId) {
        return getInteractor().getPreferencesHelper().isMatchGuessed(matchId);
    }

    @Override
    public String getLanguage() {
       // optString returns a default value instead of throwing when the "language" key is absent.
       return  getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public Long getUserId() {
        return getInteractor().getPreferencesHelper().getCurrentUserId();
    }

    @Override
    public void postMessage(String message) {
        // The comment is built here and handed straight to the view, not sent through the
        // interactor; its user gets the current name and id and a fixed avatar image.
        CommentModel chatModel = new CommentModel();
        User user= new User();
        user.setName(getInteractor().getPreferencesHelper().getCurrentUserName());
        user.setUserId(getUserId());
        user.setImage("https://images.example/avatar.jpg");
        chatModel.setUser(user);
        chatModel.setComment(message);
        getMvpView().postMessage(chatModel);

    }
}
