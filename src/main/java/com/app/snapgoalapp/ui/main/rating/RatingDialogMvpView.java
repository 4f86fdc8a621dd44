/*
 * Callbacks the rating presenter uses to drive the dialog: switching between message form and
 * store prompt, flagging field errors, filling the email and closing.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.app.snapgoalapp.ui.base.DialogMvpView;

public interface RatingDialogMvpView extends DialogMvpView {

    void disableRatingStars();

    void dismissDialog();

    void openPlayStoreForRating();

    void showRatingMessageView();

    void showPlayStoreRatingView();

    void setEmail(String email);

    void hideSubmitButton();

    void setMessageError();

    void setEmailError();

}
