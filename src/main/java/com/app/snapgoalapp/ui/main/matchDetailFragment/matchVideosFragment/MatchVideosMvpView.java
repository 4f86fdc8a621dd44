/*
 * Callbacks through which the presenter hands the fragment a loaded video list and shows or hides
 * the loading indicator.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface MatchVideosMvpView extends MvpView {

    void updateVideos(List<MySnaps> mySnapsList);

    void showProgress();

    void hideProgress();
}
