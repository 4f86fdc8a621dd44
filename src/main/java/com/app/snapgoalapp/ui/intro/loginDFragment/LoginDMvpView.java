/*
 * Declares the callbacks the login presenter uses to drive the screen: reporting login or sign-in
 * results, opening the main activity, and disabling or enabling the buttons.
 */
package com.app.snapgoalapp.ui.intro.loginDFragment;

import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpView;

public interface LoginDMvpView extends MvpView {

    void statusLogIn(User user);

    void openMainActivity(String statusCode);

    void disableButton();

    void enableButton();

    void statusSignIn();
}
