/*
 * Actions the home presenter offers its view, typed by the view and interactor it is bound to:
 * loading stories, matches and user info, click handling, sign-out and a notification counter.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface HomeMvpPresenter<V extends HomeMvpView, I extends HomeMvpInteractor> extends MvpPresenter<V, I> {

    void onHomeOpen();

    void onOptionsClick();

    void getStories();

    void getMatches(String startDate, String endDate);

    void getUserInfo();

    void signOut();

    void onAddStoryClick();

    void signedOutVisibility();

    void onProfileClick();

    void onSearchClick();

    @Override
    String getLanguage();

    /**
     * The counter is read here and changed only through the two methods that follow.
     */
    int getNotificationCounter();

    void emptyNotificationCounter();

    void incrementNotification();

    void setGideLineFlag(boolean isGuideLine);

    void setIconColorActive(boolean active);
}
