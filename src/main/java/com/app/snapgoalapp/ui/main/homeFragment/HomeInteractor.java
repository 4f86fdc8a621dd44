/*
 * Supplies the home screen's data and account actions through the ApiHelper and PreferencesHelper
 * held by the base interactor. Each network method returns the helper's Observable as is, so
 * subscribing, threading and error handling belong to the caller.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.CalendarDatesResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.MatchResponse;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeInteractor extends BaseInteractor implements HomeMvpInteractor {

    @Inject
    public HomeInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<CalendarDatesResponse> getCalendarDates(String teamIds, String date, String language) {
        return getApiHelper().getCalendarDates(teamIds, date, language);
    }

    @Override
    public Observable<StoryResponse> getStoriesApiCall(String teamIds, String userId, String withEvents, String offset, String limit) {
        return getApiHelper().getStoriesApiCall(teamIds, userId, withEvents, offset, limit);
    }

    @Override
    public Observable<MatchResponse> getMatchesApiCall(String teamIds, String startDate, String endDate, String language) {
        return getApiHelper().getMatchesApiCall(teamIds, startDate, endDate, language);
    }

    @Override
    public Observable<LogInResponse> doUpdateInApiCall(Long userId) {
        // Sends the caller's user id along with the signed-in user's id read from preferences and
        // turned into text, so the second value comes from stored state rather than from the
        // caller.
        return getApiHelper().doUpdateApiCall(userId, String.valueOf(getPreferencesHelper().getCurrentUserId()));
    }

    @Override
    public void signOut() {
        // Delegates to the base interactor's logged-out handling; no network call is made here.
        setUserAsLoggedOut();
    }

    @Override
    public void setGideLineFlag(boolean flag) {
        // Writes the flag straight to preferences; nothing is sent to the server.
        getPreferencesHelper().setGideLineFlag(flag);
    }
}
