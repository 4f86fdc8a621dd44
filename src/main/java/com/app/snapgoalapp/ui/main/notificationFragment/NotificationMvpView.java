/*
 * Callbacks the presenter calls on the notification screen: deliver pages of logs, switch the
 * pagination loading, error and end states, open a notification's target or the sign-in dialog,
 * and apply a language.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;

import com.app.snapgoalapp.data.network.model.NotificationLogs;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface NotificationMvpView extends MvpView {
    void addItems(List<NotificationLogs> notifications);

    void showPaginateLoading(boolean show);

    void showPaginateError(boolean show);

    void setPaginateNoMoreData(boolean show);
    void updateNotification(List<NotificationLogs> mNotifications);
    void openNoticationAction(View view, int adapterPosition, boolean lesson, NotificationLogs.Notification selectedItem);

    void openSignInDialog();
    void setLanguageFile(String lan);
}
