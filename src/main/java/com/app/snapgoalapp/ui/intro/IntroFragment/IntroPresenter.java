/*
 * Runs the get-started flow for the intro screen. It shows loading, reads the saved language and
 * checks connectivity, then runs the interactor's request on the io scheduler and handles the
 * result on the ui scheduler. A successful response hides loading and opens the countries screen
 * with the same language. An error hides loading and passes network errors to handleApiError. The
 * subscription goes into the CompositeDisposable, and both callbacks return early once the view is
 * detached.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class IntroPresenter<V extends IntroMvpView, I extends IntroMvpInteractor>
        extends BasePresenter<V, I> implements IntroMvpPresenter<V, I> {

    private static final String TAG = "Intro2Presenter";
    @Inject
    public IntroPresenter(I mvpInteractor,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void doGetStartedClick() {
        // Shows loading before the request; the offline, success and error paths each hide it
        // again.
        getMvpView().showLoading();
        doGetStarted();
    }

    public void doGetStarted(){




        if (getInteractor() == null) {
            return;
        }
        // optString gives an empty string when no language option is saved, which the view then
        // treats as non-EN.
        String language = getInteractor().getPreferencesHelper().getOptions().optString("language");
        // When offline, no request is made and the user sees the no-connection message instead.
        if (!NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
            return;
        }

        // The subscription is added to the CompositeDisposable passed in at construction, so
        // disposing that set also cancels this request.
        getCompositeDisposable().add(getInteractor().doGetStartedApiCall(language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<GetStartedResponse>() {
                    @Override
                    public void accept(GetStartedResponse response) throws Exception {
                        // The response may arrive after the fragment has detached; returning here
                        // avoids calling into a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().openCountriesFragment(response, language);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures are passed to handleApiError; any other exception
                        // just hides loading, with no message shown.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }



    @Override
    public void doUpdateApiCall() {


    }


}
