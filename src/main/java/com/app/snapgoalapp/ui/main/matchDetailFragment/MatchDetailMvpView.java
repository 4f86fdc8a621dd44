/*
 * Callbacks the match detail presenter uses to hand over a match and to show or hide loading.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.ui.base.MvpView;

public interface MatchDetailMvpView extends MvpView {

    void updateMatch(Match match);

    void showProgress();

    void hideProgress();
}
