/*
 * Declares what the users fragment asks of its presenter: loading followers or following pages by
 * offset, changing a follow status, and reading the user id and language.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface UsersMvpPresenter<V extends UsersMvpView, I extends UsersMvpInteractor> extends MvpPresenter<V, I> {
    void getUsers(String type);
    void getFollowers(int offset, String userId,String type);
    void getFollowing(int offset, String userId,String type);
    void changeStatus(FAndFModel model, String userId);

    String getUserId();
    String getLanguage();
}
