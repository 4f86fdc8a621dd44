/*
 * Declares the single data call behind the match snaps list: fetching a page of snaps for a match
 * as an Observable of SnapsResponse.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MatchSnapsMvpInteractor extends MvpInteractor {

    Observable<SnapsResponse> getSnapsApiCall(String matchId, String offset,
                                              String limit, String type, String devicedId);
}
