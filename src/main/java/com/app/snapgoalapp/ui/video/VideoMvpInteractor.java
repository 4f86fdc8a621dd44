/*
 * Declares the data call the video presenter can use to fetch a MySnaps entry by id, returned as
 * an RxJava Observable.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface VideoMvpInteractor extends MvpInteractor {
    Observable<MySnaps> doGetVideoDetails(String videoId);
}
