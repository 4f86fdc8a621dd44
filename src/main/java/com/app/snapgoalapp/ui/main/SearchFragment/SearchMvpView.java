/*
 * Lists the callbacks a presenter uses to push search results, featured users, loading state and
 * sign-in prompts back into the search screen.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface SearchMvpView extends MvpView {

    void updateUserList(List<User> data);

    void showProgressBar();

    void hideProgressBar();

    void openSignInDialog();

    void updateSuggestionUsers(List<FeaturedUserModel> featuredUsers);
}
