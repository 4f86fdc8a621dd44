/*
 * Callbacks the presenter uses to put loaded likes on screen and to show or hide the loading
 * indicator.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.data.network.model.LikeModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface LikeDMvpView extends MvpView {

    void updateLikeList(List<LikeModel> likeList);

    void showProgressBar();

    void hideProgressBar();

}
