/*
 * Interactor contract for the rating dialog, adding one call that sends the rating, message and
 * contact data and emits the server's StatusModel reply.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface RatingDialogMvpInteractor extends MvpInteractor {

    Observable<StatusModel> doRateUsApiCall(
            String userId, String userName, String email, String message, String rate);

}
