/*
 * Callbacks the presenter uses to update the team screen, refresh its list and move on to the next
 * or home screen.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface TeamMvpView extends MvpView {

    void changeCounterSelected();

    void goToHomeClick();

    void updateList(List<CTResponse> mCountriesLeagueInLoadData);

    void onNextClick();
}
