/*
 * Declares what the main screen's presenter may ask of its data layer: the stored guideline flag
 * and two network calls returned as Observables.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import com.app.snapgoalapp.data.network.model.ConfigResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MainMvpInteractor extends MvpInteractor {
    boolean getGideLineFlag();
    void setGideLineFlag(boolean firstTime);
    Observable<ConfigResponse> getConfigApiCall();
    Observable<Object> updateOptions(String userId, String options);
}
