/*
 * Handles the contact dialog's send and prefill actions by reading the current user from the
 * interactor's preferences helper and making the contact-us call through the interactor.
 * onSendClicked checks connectivity, shows loading, and subscribes on the IO scheduler with
 * results observed on the UI scheduler, adding the subscription to the injected
 * CompositeDisposable. Both result callbacks return early if the view has detached before the
 * response arrives. The view must be attached before these methods run, since they call
 * getMvpView.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContactDialogPresenter<V extends ContactDialogMvpView, I extends ContactMvpInteractor> extends BasePresenter<V, I>
        implements ContactDialogMvpPresenter<V, I>  {
    public static final String TAG = "RatingDialogPresenter";
    private boolean isRatingSecondaryActionShown = false;


    @Inject
    public ContactDialogPresenter(I mvpInteractor,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSendClicked(String email,String message) {
        // A null stored name falls back to the literal GuestUser, so the request never carries a
        // null name; an empty stored name is sent as it is.
        String userName;
        if(getInteractor().getPreferencesHelper().getCurrentUserName()!=null){
            userName=getInteractor().getPreferencesHelper().getCurrentUserName();
        }else{
            userName="GuestUser";

        }
        // Without a connection no request is made and only the no-connection message is shown, so
        // loading is never started on that branch.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            // The stored user id is turned into a string with String.valueOf and sent along with
            // the resolved name and the typed email and message.
            getCompositeDisposable().add(getInteractor().doContactUsApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),userName,email,message)
            .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(StatusModel response)
                                throws Exception {
                            // The response can arrive after the dialog has gone; returning here
                            // avoids calling a detached view.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();

                            // A true status shows the success message and closes the dialog; a
                            // false status shows the failure message and leaves the dialog open.
                            if (response.getStatus()) {
                                getMvpView().showMessage(R.string.send_message_true);
                                getMvpView().dismissDialog();
                            } else
                                getMvpView().showMessage(R.string.send_message_false);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Only ANError failures reach handleApiError and the debug log.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ",anError);
                            }
                        }
                    }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
        }


    }

    @Override
    public void setEmail() {
        // Fills the field only when a non-null, non-empty email is stored; otherwise the field
        // keeps whatever it already holds.
        if(getInteractor().getPreferencesHelper().getCurrentUserEmail()!=null && !getInteractor().getPreferencesHelper().getCurrentUserEmail().isEmpty()){
            getMvpView().setEmail(getInteractor().getPreferencesHelper().getCurrentUserEmail());

        }
    }


}
