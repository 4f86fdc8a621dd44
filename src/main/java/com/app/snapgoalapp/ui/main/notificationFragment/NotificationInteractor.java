/*
 * Fetches one page of notifications for the current user. The stored user id, offset and limit are
 * turned into strings and passed to the API helper, which returns the response as an RxJava
 * Observable.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.NotificationResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NotificationInteractor extends BaseInteractor implements NotificationMvpInteractor {
    @Inject
    public NotificationInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<NotificationResponse> doGetNotification(int offset , int limit) {
        // Example: user 42 with offset 1 and limit 10 is sent as "42", "1", "10".
        return getApiHelper().doGetNotificationApiCall(String.valueOf(getPreferencesHelper().getCurrentUserId()), String.valueOf(offset), String.valueOf(limit));
    }
}
