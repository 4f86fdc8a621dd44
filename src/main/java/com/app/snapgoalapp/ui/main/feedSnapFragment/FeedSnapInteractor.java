/*
 * Gives the feed presenter two network calls and some local preference flags, passing each request
 * to the ApiHelper or PreferencesHelper held by the base interactor. Sign-out goes to the base
 * class, which marks the user as logged out.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedSnapInteractor extends BaseInteractor implements FeedSnapMvpInteractor {

  @Inject
  public FeedSnapInteractor(
      PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
    super(preferencesHelper, apiHelper);
  }

  @Override
  public Observable<LogInResponse> doUpdateInApiCall(Long userId) {
    // The current user id is read from preferences at call time and converted to a string, then
    // sent together with the passed userId.
    return getApiHelper().doUpdateApiCall(userId, String.valueOf(getPreferencesHelper().getCurrentUserId()));
  }

  @Override
  public Observable<ProfileInfoResponse> doProfileInfoApiCall(String userId) {
    return getApiHelper().doProfileInfoApiCall(userId);
  }

  @Override
  public void signOut() {
    // No network call is made here; only the base class's logged-out state changes.
    setUserAsLoggedOut();
  }

  @Override
  public void setGideLineFlag(boolean flag) {
    getPreferencesHelper().setGideLineFlag(flag);
  }

  @Override
  public boolean getGideLineSnapFlag() {
    return getPreferencesHelper().getGideLineSnapFlag();
  }

  @Override
  public void setGideLineSnapFlag(boolean flag) {
    getPreferencesHelper().setGideLineSnapFlag(flag);
  }
}
