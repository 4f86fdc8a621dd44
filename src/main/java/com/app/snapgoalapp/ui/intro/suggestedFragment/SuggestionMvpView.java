/*
 * Lists the callbacks the presenter uses to drive the suggestion screen: page delivery, pagination
 * indicator states, follow-status messages, opening sign-in and moving to the next screen.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface SuggestionMvpView extends MvpView {
    void onNextClick();
    void updateSuggestionUsers(List<FeaturedUserModel> suggestionUsers);
    void showPaginateLoading(boolean isLoading);
    void showPaginateError(boolean isError);
    void setPaginateNoMoreData(boolean noMoreData);
    void setStatusFollowing(String message);
    void openSignInDialog();
    void followUser(FeaturedUserModel userModel);

}
