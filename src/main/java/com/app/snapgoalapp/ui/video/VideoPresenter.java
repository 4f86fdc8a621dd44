/*
 * Presenter for the video screen; it receives an interactor, a scheduler provider and a disposable
 * container and passes all three to BasePresenter.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VideoPresenter <V extends VideoMvpView, I extends VideoMvpInteractor>
        extends BasePresenter<V, I> implements VideoMvpPresenter<V, I> {
    private static final String TAG = "SuggestionPresenter";

    private DateOperations dateOperations;

    @Inject
    public VideoPresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
    /**
     * Reads the "language" entry from the options object held in preferences; VideoActivity passes
     * this value straight to setLanguageFile in onCreate.
     */
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public void getVideoData(String videoId) {
    }
}
