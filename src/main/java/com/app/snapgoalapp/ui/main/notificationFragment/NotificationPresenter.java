/*
 * Drives the notification screen: it reads the language option and sign-in mode from the
 * interactor's preferences helper, and fetches pages of notifications through the interactor,
 * pushing the results and pagination state to the attached view. Clicks go either to the view's
 * notification action or to a sign-in dialog, depending on the stored sign-in mode. The fetch runs
 * on the scheduler provider's io scheduler and reports on its ui scheduler. Its subscription is
 * kept in the composite disposable passed to the base presenter.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.NotificationLogs;
import com.app.snapgoalapp.data.network.model.NotificationResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NotificationPresenter<V extends NotificationMvpView, I extends NotificationMvpInteractor>
        extends BasePresenter<V, I>
        implements NotificationMvpPresenter<V, I> {

    private static final String TAG = "NotificationPresenter";

    @Inject
    public NotificationPresenter(I mvpInteractor,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public void onNotificationClicked(View view, int viewType,boolean isLoggedInUser, NotificationLogs.Notification notification) {
        // Only the stored sign-in mode decides the branch; isLoggedInUser is not checked here and
        // is just forwarded to the view.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()==AppConstants.SignInMode.SIGNED_IN_MODE.getType())
        getMvpView().openNoticationAction(view, viewType,isLoggedInUser, notification);
        else
            getMvpView().openSignInDialog();
    }

    @Override
    public void getNotification(int count, int limit) {
        // Without a connection nothing is requested: the view gets a message and the paginator is
        // told there is no more data, so it stops asking for further pages.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showPaginateLoading(true);
            // The subscription is added to the composite disposable so it can be released with the
            // presenter; count and limit go to the interactor unchanged.
            getCompositeDisposable().add(getInteractor()
                    .doGetNotification(count, limit)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((Consumer<NotificationResponse>) notificationResponse -> {
                        // The response can arrive after the view detaches, so both callbacks
                        // return before touching getMvpView().
                        if (!isViewAttached()) {
                            return;
                        }
                        // A false status is handled like a failed page: the loader is hidden, the
                        // paginator shows its error state and a retry message is shown.
                        if (notificationResponse.getStatus()) {
                            getMvpView().updateNotification(notificationResponse.getNotifications());
                            getMvpView().showPaginateLoading(false);
                            getMvpView().setPaginateNoMoreData(false);
                        } else {
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            getMvpView().onError("please retry again");

                        }
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);
                        // Only ANError failures reach handleApiError and the log; any other
                        // throwable just leaves the paginator in its error state.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }));
        } else {
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().showPaginateLoading(false);
            getMvpView().setPaginateNoMoreData(true);
        }
    }
}
