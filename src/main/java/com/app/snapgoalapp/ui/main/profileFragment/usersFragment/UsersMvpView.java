/*
 * Declares the callbacks the presenter uses to deliver pages, pagination loading and error states,
 * and completed status changes back to the users fragment.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface UsersMvpView extends MvpView {
    void updateUserList(List<FAndFModel> list, String moreData);
    void stopRefreshing();

    void showPaginateLoading(boolean show);
    void showPaginateError(boolean showError);
    void setPaginateNoMoreData(boolean noMoreData);
    void changeStatusDone(FAndFModel fAndFModel);
}
