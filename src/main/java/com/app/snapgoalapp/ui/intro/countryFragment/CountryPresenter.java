/*
 * Presenter for the country step. On Next it asks the view to open the teams screen with the
 * language read from the stored options JSON, and wraps that call in the view's show and hide
 * loading calls.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONObject;

public class CountryPresenter<V extends CountryMvpView, I extends CountryMvpInteractor>

    extends BasePresenter<V, I> implements CountryMvpPresenter<V, I> {
    private static final String TAG = "Intro2Presenter";

    @Inject
    public CountryPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onNextClick() {

        getMvpView().showLoading();

        getMvpView().openTeamsFragment(getLanguage());

        getMvpView().hideLoading();

    }

    @Override
    public String getLanguage() {
        JSONObject jsonObject = getInteractor().getPreferencesHelper().getOptions();
        // optString returns an empty string rather than throwing when the stored options have no
        // "language" key.
        return jsonObject.optString("language");

    }
}
