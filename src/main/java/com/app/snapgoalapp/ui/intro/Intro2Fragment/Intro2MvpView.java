/*
 * Callbacks the presenter uses to drive the intro screen: navigation to countries, suggestions or
 * the main activity, the login dialog, button enabling, and login or sign-in results.
 */
package com.app.snapgoalapp.ui.intro.Intro2Fragment;

import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpView;

public interface Intro2MvpView extends MvpView {
    void openCountriesFragment(GetStartedResponse login, String lang);

    void openLogInDialog();


    void statusLogIn(User user);

    void enableButton();

    void disableButton();

    void statusSignIn();

    void openSuggestionsUsersFragment();

    void openMainActivity(String fromFBorGmail);
}
