/*
 * Presenter contract for the video screen: it supplies the stored language and a request for video
 * data by id.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface VideoMvpPresenter<V extends VideoMvpView, I extends VideoMvpInteractor> extends MvpPresenter<V, I> {
    public String getLanguage();
    public void getVideoData(String videoId);
}
