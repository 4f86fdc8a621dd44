/*
 * Declares what SearchFragment asks of its presenter: searching, status changes, a paged
 * featured-user load, and the login state and user id it checks before opening profiles.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface SearchMvpPresenter<V extends SearchMvpView, I extends SearchMvpInteractor> extends MvpPresenter<V, I> {

    void doSearchApiCall(String term);

    void changeStatus(User user);

    boolean getLoginStatus();

    void getFeaturedUser(String finalOffset, String finalLimit);

    String getUserId();

    @Override
    String getLanguage();
}
