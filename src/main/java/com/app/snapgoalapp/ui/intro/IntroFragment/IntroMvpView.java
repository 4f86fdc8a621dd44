/*
 * Lists the navigation callbacks the intro presenter can make on its view; openCountriesFragment
 * receives the fetched response and the language used for the request.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.ui.base.MvpView;

public interface IntroMvpView extends MvpView {


    void openMainActivity();

    void openLogInDialog();

    void openCountriesFragment(GetStartedResponse response, String language);
}
