/*
 * Holds the interactor, scheduler provider and disposable container that concrete presenters
 * share, and tracks the attached view. Views call onAttach before presenters use getMvpView, and
 * call onDetach when done, which clears pending subscriptions and drops the view. handleApiError
 * turns network errors into a message for the view, and the language helpers read the stored
 * options.
 */
package com.app.snapgoalapp.ui.base;

import android.view.View;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONObject;

public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {

    private final I mMvpInteractor;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        mMvpInteractor = mvpInteractor;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a later
        // onAttach still run.
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public V getMvpView() {
        return mMvpView;
    }

    @Override
    public I getInteractor() {
        return mMvpInteractor;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    // Shows the server's {"message": ...} or the connection error
    public void handleApiError(ANError error) {
        // After onDetach there is no view to show anything, so the error is dropped.
        if (!isViewAttached()) {
            return;
        }
        if ("connectionError".equals(error.getErrorDetail())) {
            getMvpView().onError(R.string.no_internet_connection);
            return;
        }
        String message = null;
        try {
            // A body that does not parse as a JSON object ends in the catch with message still
            // null, and a JSON body without "message" yields null through the fallback. For the
            // body {"message":"Expired"} the view shows "Expired"; for plain text it shows
            // api_default_error.
            message = new JSONObject(error.getErrorBody()).optString("message", null);
        } catch (Exception e) {
            // not a JSON body
        }
        if (message == null) {
            getMvpView().onError(R.string.api_default_error);
        } else {
            getMvpView().onError(message);
        }
    }

    @Override
    public String getFCMRegistrationID() {
        return getInteractor().getPreferencesHelper().getFCMToken();
    }

    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    public int getLayoutDirection() {
        // Same exact-match rule as the activity: only "AR" gives right-to-left, and a missing
        // option gives left-to-right.
        return "AR".equals(getLanguage()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
    }
}
