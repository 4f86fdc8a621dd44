/*
 * Defines the data operations the intro presenter may use: the get-started and update-options
 * requests, both returning Observables, and saving the current user id.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface IntroMvpInteractor extends MvpInteractor {

    Observable<GetStartedResponse> doGetStartedApiCall(String language);

    Observable<LogInResponse> doUpdateOptionApiCall(String userId, String language);

    void setUserId(Long id);
}
