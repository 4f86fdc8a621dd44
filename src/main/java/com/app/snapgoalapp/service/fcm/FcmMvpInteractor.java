/*
 * Contract for saving and reading the registration token, on top of MvpInteractor.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.ui.base.MvpInteractor;

public interface FcmMvpInteractor extends MvpInteractor {

    void saveFCMRegistrationID(String token);

    String getFCMRegistrationID(String key);

}
