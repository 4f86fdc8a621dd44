/*
 * Declares the data operations the feed presenter may use: an update request keyed by user id,
 * fetching profile info, sign-out, and storing the guideline flag.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface FeedSnapMvpInteractor extends MvpInteractor {
  Observable<LogInResponse> doUpdateInApiCall(Long userId);

  Observable<ProfileInfoResponse> doProfileInfoApiCall(String userId);

  void signOut();

  void setGideLineFlag(boolean isGideLineShown);
}
