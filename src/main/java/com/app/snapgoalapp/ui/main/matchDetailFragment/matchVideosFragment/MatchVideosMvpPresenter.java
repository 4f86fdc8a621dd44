/*
 * Presenter contract for the match videos screen: load a match's videos and give the language used
 * to request them.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MatchVideosMvpPresenter<V extends MatchVideosMvpView, I extends MatchVideosMvpInteractor> extends MvpPresenter<V, I> {
    void getVideos(String matchId);

    @Override
    String getLanguage();
}
