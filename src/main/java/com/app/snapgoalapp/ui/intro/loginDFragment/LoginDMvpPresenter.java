/*
 * Declares the presenter entry points for the login screen. Two login handlers register through a
 * provider, and two sign-in handlers update the current user. Each takes the provider's token and
 * profile data plus two JSON objects.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONObject;

public interface LoginDMvpPresenter<V extends LoginDMvpView, I extends LoginDMvpInteractor> extends MvpPresenter<V, I> {

    /**
     * The parameter names here differ from the implementation. LoginDPresenter treats these
     * positions as token, id, email, name, picture URL, options and extra info.
     */
    void onGoogleLoginClick(String source, String id, String email, String givenName, String s, JSONObject source1, JSONObject testNewSource);

    void onFacebookLoginClick(String source, String id, String email, String name, String pictureUrl, JSONObject source1, JSONObject testNewSource);


    void onGoogleSignInClick(String id, String source, String email, String name, String profileId, JSONObject jsonObject, JSONObject options);

    void onFacebookSignInClick(String id, String source, String email, String name, String pictureUrl, JSONObject options, JSONObject testNewSource);

    /**
     * Redeclared from MvpPresenter; the implementation reads the value from stored options.
     */
    @Override
    String getLanguage();
}
