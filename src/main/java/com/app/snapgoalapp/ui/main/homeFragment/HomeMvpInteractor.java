/*
 * Contract for the home screen's data layer: three network queries returned as RxJava Observables,
 * an account update, sign-out and the guide flag setter.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import com.app.snapgoalapp.data.network.model.CalendarDatesResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.MatchResponse;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface HomeMvpInteractor extends MvpInteractor {

    Observable<CalendarDatesResponse> getCalendarDates(String teamIds, String date, String language);

    /**
     * Team ids, user id, offset and limit all travel as strings, so any number formatting happens
     * before this call.
     */
    Observable<StoryResponse> getStoriesApiCall(String teamIds, String userId, String withEvents, String offset, String limit);

    Observable<MatchResponse> getMatchesApiCall(String teamIds, String startDate, String endDate, String language);

    /**
     * Takes only the user id; HomeInteractor adds the stored current user id itself.
     */
    Observable<LogInResponse> doUpdateInApiCall(Long userId);

    void signOut();

    void setGideLineFlag(boolean isGideLineShown);
}
