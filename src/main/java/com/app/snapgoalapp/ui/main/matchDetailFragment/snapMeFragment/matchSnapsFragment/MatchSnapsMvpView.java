/*
 * Lists what the presenter may call on the snaps screen: replace the shown snaps and toggle the
 * loading indicator.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface MatchSnapsMvpView extends MvpView {
    void updateSnaps(List<SnapModel> snapModelList);

    void showProgress();

    void hideProgress();
}
