/*
 * Lists what the guess screen asks of its presenter: sending a prediction, checking the stored
 * guessed flag, reading the language and user ID, and posting a chat message.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface GuessMvpPresenter<V extends GuessMvpView, I extends GuessMvpInteractor>
        extends MvpPresenter<V, I> {
    void predict(String matchId, int team1, int team2);
    boolean isMatchGuessedBefore(String matchId);
    String getLanguage();
    Long getUserId();
    void postMessage(String message);
}
