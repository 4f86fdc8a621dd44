/*
 * Presenter contract for the match detail screen with two entry points: one takes an already
 * loaded Match, the other loads it from the server by id.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MatchDetailMvpPresenter<V extends MatchDetailMvpView, I extends MatchDetailMvpInteractor> extends MvpPresenter<V, I> {

    void getMatchDetail(Match match);

    void getMatchDetailFromServer(String id);

    @Override
    String getLanguage();
}
