/*
 * Contract for the contact-us request: it takes the user id, name, email and message as strings
 * and returns an Observable of the server's status.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface ContactMvpInteractor extends MvpInteractor {
    Observable<StatusModel> doContactUsApiCall(String userId,String userName,String email,String message);
}
