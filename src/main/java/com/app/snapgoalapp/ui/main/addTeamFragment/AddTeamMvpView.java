/*
 * Declares what the add-team screen must do: show and hide progress, list league teams, return
 * home and open options.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface AddTeamMvpView extends MvpView {
    void showProgress() ;

    void hideProgress() ;

    void backToHome();

    void updateTeams(List<CTResponse> leaguesList);

    void openOptions();
}
