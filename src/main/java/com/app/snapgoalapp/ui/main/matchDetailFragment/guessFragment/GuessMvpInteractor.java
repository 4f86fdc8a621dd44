/*
 * Declares the prediction request the guess presenter relies on, which returns an Observable of
 * the response.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface GuessMvpInteractor extends MvpInteractor {
    Observable<Object> predictScore(String id, int scoreTaem1, int scoreTeam2);
}
