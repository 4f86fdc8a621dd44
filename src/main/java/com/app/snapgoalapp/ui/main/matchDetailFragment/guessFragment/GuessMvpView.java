/*
 * Callbacks the presenter uses on the guess screen: toggling progress, reporting a finished
 * prediction, and showing a newly built chat comment.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.ui.base.MvpView;

public interface GuessMvpView extends MvpView {
    void hideProgress();
    void onPredicted();
    void postMessage(CommentModel commentModel);
    void showProgress();
}
