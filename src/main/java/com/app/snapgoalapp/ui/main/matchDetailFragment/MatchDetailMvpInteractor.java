/*
 * Contract for loading one match's details by id, delivered as an RxJava Observable of the server
 * response.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment;

import com.app.snapgoalapp.data.network.model.MatchDetailResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MatchDetailMvpInteractor extends MvpInteractor {

    Observable<MatchDetailResponse> getMatchDetail(String matchId);
}
