/*
 * Presenter contract for the rating dialog, bound to its view and interactor types: callers report
 * submits and button clicks through it and ask it to prefill the email.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface RatingDialogMvpPresenter<V extends RatingDialogMvpView, I extends RatingDialogMvpInteractor> extends MvpPresenter<V, I> {
    void setEmail();
    void onRatingSubmitted(float rating,  String message, String email);
    void onCancelClicked();
    void onLaterClicked();
    void onPlayStoreRatingClicked();
    void setRatingFlagFalse();
}
