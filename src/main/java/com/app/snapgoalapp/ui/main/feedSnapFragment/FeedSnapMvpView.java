/*
 * Declares what the presenter can ask of the feed fragment's view: open other screens or a sign-in
 * dialog, show user details or a fetched profile, and reflect sign-out state.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.ui.base.MvpView;

public interface FeedSnapMvpView extends MvpView {
  void openSearchFragment();

  void openProfileFragment();

  void openCameraScreen();

  void openOptions();

  void signOut();

  void openSignInDialog();

  void updateUserInfo(String email, String name, String profileImgUrl, String scoreTextView);

  void setProfileInfoFromServer(ProfileInfoResponse profileInfoResponse);

  void statusSignOut();

  void signedOutVisibility();
}
