/*
 * Country-step interactor: it receives the preferences and API helpers through its injected
 * constructor and hands country requests to the API helper.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CountryInteractor extends BaseInteractor implements CountryMvpInteractor {
  @Inject
  public CountryInteractor(PreferencesHelper preferencesHelper,
      ApiHelper apiHelper) {
    super(preferencesHelper, apiHelper);
  }

  @Override
  public Observable<GetStartedResponse> doCountryApiCall(String code) {

    // Returns the API helper's Observable for the given code unchanged; the caller decides on
    // subscription and threading.
    return getApiHelper().doCountryApiCall(code);
  }
}
