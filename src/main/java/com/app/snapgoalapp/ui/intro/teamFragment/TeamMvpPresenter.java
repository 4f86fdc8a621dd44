/*
 * Presenter contract for the team step: onGoHomeClick starts subscribing the chosen teams,
 * doUpdateApiCall sends the user's settings, and getLanguage reads the stored language.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

public interface TeamMvpPresenter<V extends TeamMvpView, I extends TeamMvpInteractor> extends MvpPresenter<V, I> {


    void onGoHomeClick(JSONObject object, JSONArray teamIds, TeamFragment.ProcessName processName, User user);
    void doUpdateApiCall();
    @Override
    String getLanguage();
}
