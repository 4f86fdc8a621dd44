/*
 * Adds one request, getMySnaps, to the base presenter contract; the fragment calls it with offset
 * "0" and limit "10".
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MatchSnapsMvpPresenter<V extends MatchSnapsMvpView, I extends MatchSnapsMvpInteractor> extends MvpPresenter<V, I> {
    void getMySnaps(String matchId, String offset, String limit, String type);
}
