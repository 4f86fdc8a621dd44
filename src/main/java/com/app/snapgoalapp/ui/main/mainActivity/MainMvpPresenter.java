/*
 * Lists the actions the main view can trigger on its presenter: click handling, language and
 * notification counter upkeep, the guideline flag, fetching config and pushing settings to the
 * server.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView, I extends MainMvpInteractor>
    extends MvpPresenter<V, I> {

    void onAddStoryClick();

    void onMatchesClicked();

    void onProfileClick();

    PreferencesHelper getPreferencesHelper();

    String getLanguageForFirstTime();

    void deceaseNotificationCounter();

    boolean getGideLineFlag();

    void setGideLineFlag(boolean firstTime);

    void getAppConfig();

    void updateSettings();

}
