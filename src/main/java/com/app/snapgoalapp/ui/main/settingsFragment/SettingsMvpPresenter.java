/*
 * Declares what the settings screen can ask of its presenter: go back, push updated options, and
 * read the saved options or language.
 */
package com.app.snapgoalapp.ui.main.settingsFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface SettingsMvpPresenter <V extends SettingsMvpView, I extends SettingsMvpInteractor>
        extends MvpPresenter<V, I> {

    void onBackClicked();

    void updateSettings(String lang, boolean noti, boolean sound, boolean privacy);

    JSONObject getOptions();

    @Override
    public String getLanguage();

}
