/*
 * Data-side contract the presenter uses to request a page of notifications as an Observable, given
 * an offset and page size.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import com.app.snapgoalapp.data.network.model.NotificationResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface NotificationMvpInteractor extends MvpInteractor {
    Observable<NotificationResponse> doGetNotification(int offset, int limit);
}
