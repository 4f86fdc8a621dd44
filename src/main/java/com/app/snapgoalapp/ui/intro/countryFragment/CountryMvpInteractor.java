/*
 * Adds to the base interactor one operation that fetches the response for a code as an Observable.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface CountryMvpInteractor extends MvpInteractor {
    Observable<GetStartedResponse> doCountryApiCall(String code);
}
