/*
 * Presenter for the snap screen that adds only getLanguage on top of BasePresenter. Its
 * constructor hands the interactor, schedulers and disposable container straight to the base
 * class.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SnapMePresenter<V extends SnapMeMvpView, I extends SnapMeMvpInteractor> extends BasePresenter<V, I> implements SnapMeMvpPresenter<V, I> {
    private static final String TAG = "SnapMePresenter";

    @Inject
    public SnapMePresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getLanguage() {
        // Reads the "language" entry from the stored options through the interactor's preferences
        // helper, each time it is called.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

}
