/*
 * Contract for the intro screen's presenter, typed on its view and interactor. The Login callbacks
 * register a Google or Facebook account, while the SignIn callbacks update the user already stored
 * as current; options and extra arrive as JSON objects and are sent to the server as strings.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface Intro2MvpPresenter<V extends Intro2MvpView, I extends Intro2MvpInteractor> extends MvpPresenter<V, I> {

    void doGetStartedClick();

    void doUpdateApiCall();

    @Override
    String getLanguage();
    void onGoogleLoginClick(String accessToken, String sourceId, String email, String name, String image, JSONObject options, JSONObject extra);

    void onFacebookLoginClick(String accessToken, String sourceId, String email, String name, String image, JSONObject jsonObject, JSONObject extra);
    void onGoogleSignInClick(String accessToken, String sourceId, String email, String name, String image, JSONObject options, JSONObject extra);

    void onFacebookSignInClick(String accessToken, String sourceId, String email, String name, String image, JSONObject jsonObject, JSONObject extra);
}
