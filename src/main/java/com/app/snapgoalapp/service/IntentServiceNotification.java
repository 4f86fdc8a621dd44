/*
 * Handles notification action taps in a background IntentService, turning follow, unfollow or mute
 * into API calls for the current user. onCreate must finish first, because it injects the
 * SyncInteractor and creates the disposable container and scheduler provider that onHandleIntent
 * uses. Each request runs on the io scheduler and reports back on the ui scheduler. There a toast
 * is shown, and the notification that carried the action is cancelled by its id.
 */
package com.app.snapgoalapp.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.di.component.DaggerIntentServiceComponent;
import com.app.snapgoalapp.di.module.IntentServiceModule;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.rx.AppSchedulerProvider;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class IntentServiceNotification extends IntentService {
    /**
     * Intent action strings, compared with equals against intent.getAction(). Any other action
     * starts no request.
     */
    public static final String ACTION_FOLLOW = "action_follow";
    public static final String ACTION_UNFOLLOW = "action_unfollow";
    public static final String ACTION_MUTE = "action_mute";
    /**
     * Supplies the preferences helper, used for the current user id, and the API helper. It is set
     * during onCreate.
     */
    @Inject
    SyncInteractor mInteractor;
    /**
     * Collects every subscription started by onHandleIntent.
     */
    CompositeDisposable mCompositeDisposable;
    SchedulerProvider mSchedulerProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds a component on top of the application's component, so the application object must
        // be an MvpApp. Injection has to run before onHandleIntent reads mInteractor.
        DaggerIntentServiceComponent.builder()
                .intentServiceModule(new IntentServiceModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build().inject(this);
        mCompositeDisposable = new CompositeDisposable();
        mSchedulerProvider = new AppSchedulerProvider();
    }

    public IntentServiceNotification() {
        // IntentService uses this name for its worker thread.
        super(IntentServiceNotification.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        final String action = intent.getAction();
        // The Notification is read under the key "notification" before the action is checked. A
        // null extras bundle therefore throws here for any action, while a missing key only leaves
        // notification null.
        Bundle bundle = intent.getExtras();
        final Notification notification = (Notification) bundle.getSerializable("notification");

        // Follow and unfollow send the same request, changeStatusApiCall, with the user and
        // activity ids as strings. Only the action string chooses which toast text appears.
        if (ACTION_FOLLOW.equals(action) || ACTION_UNFOLLOW.equals(action)) {

            String userId = String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId());
            String activityId = String.valueOf(notification.activityId);

            // Subscribed on io so the network call leaves this thread, and observed on ui because
            // a Toast must be shown from the main thread.
            mCompositeDisposable.add(mInteractor.getApiHelper().changeStatusApiCall(userId, activityId)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<StatusModel>() {
                                   @Override
                                   public void accept(final StatusModel statusModel) throws Exception {
                                       // A false status shows nothing and leaves the notification
                                       // in place.
                                       if (statusModel.getStatus()) {
                                           if (ACTION_FOLLOW.equals(action)) {
                                               Toast.makeText(
                                                       IntentServiceNotification.this.getApplicationContext(),
                                                       R.string.followed_success, Toast.LENGTH_SHORT).show();
                                           } else {
                                               Toast.makeText(
                                                       IntentServiceNotification.this.getApplicationContext(),
                                                       R.string.unfollowed_success, Toast.LENGTH_SHORT).show();
                                           }
                                           // this will cancel the notification from the bar
                                           final NotificationManager mngr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                           // Cancels by the id stored in the Notification, so that
                                           // id must match the one used when the notification was
                                           // posted.
                                           mngr.cancel(notification.id);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(final Throwable e) throws Exception {
                                    // Only an ANError is logged, and any other Throwable is
                                    // ignored. In every failure case the notification stays shown.
                                    if (e instanceof ANError) {
                                        ANError response = (ANError) e;
                                        AppLogger.d("error ", response);
                                    }
                                }
                            }));
        }


        // A separate if rather than else-if. The action strings differ, so at most one branch runs
        // per intent.
        if (ACTION_MUTE.equals(action)) {

            String userId = String.valueOf(mInteractor.getPreferencesHelper().getCurrentUserId());
            // Only the user id is sent, and the response is not inspected.
            mCompositeDisposable.add(mInteractor.getApiHelper().muteApiCall(userId)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new Consumer<Object>() {
                                   // Any emitted value counts as success, unlike the follow path,
                                   // which checks getStatus().
                                   @Override
                                   public void accept(final Object statusModel) throws Exception {
                                       Toast.makeText(
                                               IntentServiceNotification.this.getApplicationContext(),
                                               R.string.label_muted, Toast.LENGTH_SHORT).show();
                                       // this will cancel the notification from the bar
                                       final NotificationManager mngr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                       mngr.cancel(notification.id);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(final Throwable e) throws Exception {
                                    // Same handling as the follow path: an ANError is logged and
                                    // anything else is ignored.
                                    if (e instanceof ANError) {
                                        ANError response = (ANError) e;
                                        AppLogger.d("error ", response);
                                    }
                                }
                            }));
        }
    }
}
