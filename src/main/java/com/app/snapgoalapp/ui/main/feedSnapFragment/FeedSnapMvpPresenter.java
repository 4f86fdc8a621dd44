/*
 * Declares the actions the feed fragment can ask of its presenter, typed on its view and
 * interactor: navigation clicks, loading profile and user info, sign-out, the guideline flag, a
 * notification counter and the language setting.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface FeedSnapMvpPresenter<V extends FeedSnapMvpView, I extends FeedSnapMvpInteractor>
    extends MvpPresenter<V, I> {

  void onHomeOpen();

  void onProfileClick();

  void getUserInfo();

  void onSearchClick();

  void getProfileInfoFromServer(String userId);

  void onOptionsClick();

  void onAddStoryClick();

  void signedOutVisibility();

  void signOut();

  void setGideLineFlag(boolean visibility);

  void emptyNotificationCounter();

  void incrementNotification();

  int getNotificationCounter();

  String getLanguage();
}
