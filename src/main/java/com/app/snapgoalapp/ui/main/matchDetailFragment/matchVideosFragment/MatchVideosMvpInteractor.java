/*
 * Declares the data call for a match's videos: an Observable of the snaps response for a match id
 * and language.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.data.network.model.MySnapsResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MatchVideosMvpInteractor extends MvpInteractor {
    Observable<MySnapsResponse> getMatchVideos(String matchId, String language);
}
