/*
 * Operations the likes dialog asks of its presenter: load likes for an id, change a liked user's
 * status, and read the current user id and language.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import com.app.snapgoalapp.data.network.model.LikeModel;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface LikeDMvpPresenter<V extends LikeDMvpView, I extends LikeDMvpInteractor> extends MvpPresenter<V, I> {
    void getLikesApiCall(String ID);

    void changeStatus(LikeModel likeModel);

    String getUserId();

    @Override
    String getLanguage();
}
