/*
 * Declares the add-team presenter actions: saving chosen teams on back, loading leagues on open,
 * and reading the language option.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONArray;

public interface AddTeamMvpPresenter<V extends AddTeamMvpView, I extends AddTeamMvpInteractor> extends MvpPresenter<V, I> {
    void onBackClicked(JSONArray options);

    void fetchLeagues();

    void onAddTeamOpened();

    String getLanguage();
}
