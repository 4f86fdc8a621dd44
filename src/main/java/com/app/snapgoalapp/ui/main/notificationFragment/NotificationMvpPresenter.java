/*
 * Contract for the notification presenter: load a page by offset and limit, handle clicks the
 * fragment forwards to it, and supply the language code the fragment applies to resources.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;

import com.app.snapgoalapp.data.network.model.NotificationLogs;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface NotificationMvpPresenter<V extends NotificationMvpView, I extends NotificationMvpInteractor> extends MvpPresenter<V, I> {
    void getNotification(int offset, int limit);

    void onNotificationClicked(View view, int adapterPosition, boolean lesson, NotificationLogs.Notification selectedItem);

    @Override
    String getLanguage();

}
