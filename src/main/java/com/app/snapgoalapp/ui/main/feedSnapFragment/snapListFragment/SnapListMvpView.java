/*
 * Callbacks the presenter uses to drive the snap list screen: showing snaps and suggested users,
 * reporting refresh and paging state, and asking for sign-in.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface SnapListMvpView extends MvpView {

    void updateSnaps(List<SnapModel> snapModelList);

    void stopRefreshing();

    /**
     * A true value tells the list that no further pages remain.
     */
    void setPaginateNoMoreData(boolean noMore);

    void showPaginateError(boolean e);

    void showPaginateLoading(boolean l);

    void updateSuggestionUsers(List<FeaturedUserModel> featuredUserList);

    void followUser(FeaturedUserModel model);

    /**
     * Lets the presenter request sign-in, for example before an action that needs a login.
     */
    void openSignInDialog();
}
