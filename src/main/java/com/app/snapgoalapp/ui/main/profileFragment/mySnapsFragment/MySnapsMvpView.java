/*
 * Callbacks the presenter uses to push loaded snaps, navigation and loading state into the snaps
 * screen.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface MySnapsMvpView extends MvpView {

    /**
     * Receives one page of snaps; an empty list on a later page marks the end of the data.
     */
    void updateSnaps(List<SnapModel> snaps);

    void openSignInDialog();

    void openCameraActivity();

    void showPaginateLoading(boolean isLoading);

    void showPaginateError(boolean isError);

    void setPaginateNoMoreData(boolean isNoMoreData);

    void showProgressing();

    void hideProgressing();
}
