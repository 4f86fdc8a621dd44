/*
 * Callbacks the home presenter uses to drive the screen: it hands over calendar days, stories and
 * matches, toggles progress, fills the user header and asks the view to open dialogs, the camera,
 * profile, search or notifications.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.data.network.model.CalendarDay;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {

    void onCalendarDatesFetched(List<CalendarDay> calendarDays);

    void openOptions();

    void updateStories(StoryResponse storyResponse);

    void updateMatches(List<Match> matchList);

    void showProgress();

    void hideProgress();

    /**
     * All four values arrive as strings, the score included.
     */
    void updateUserInfo(String name, String email, String profileImage, String score);

    void statusSignOut();

    void signOut();

    void openSignInDialog();

    void openCameraScreen();

    void signedOutVisibility();

    void openProfileFragment();

    void openSearchFragment();

    void openNotification();

    void openSearch();
}
