/*
 * Reads the "language" entry from the stored options and tells the attached view which layout
 * direction to use.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class IntroGetStartedPresenter<V extends IntroGetStartedMvpView,I extends IntroGetStartedMvpInteractor> extends BasePresenter<V, I> implements IntroGetStartedMvpPresenter<V, I>{

    private static final String TAG = "SuggestionPresenter";

    @Inject
    public IntroGetStartedPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void setLayout() {
        // Only the exact value "AR" selects the Arabic layout, and the match is case-sensitive;
        // any other value, for example "ar" or "EN", goes to the English one.
        String language = getInteractor().getPreferencesHelper().getOptions().optString("language");
        if(language.equals("AR")){
            getMvpView().setArabicLayout();
        }else{
            getMvpView().setEnglishLayout();
        }
    }

    @Override
    public String getLanguage() {
        // Reads the same option as setLayout with no caching, so a changed preference shows up on
        // the next call.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
