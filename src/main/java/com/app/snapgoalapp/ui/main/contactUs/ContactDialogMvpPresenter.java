/*
 * Declares what the contact dialog forwards to its presenter: sending the typed email and message,
 * and filling in the stored email.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface ContactDialogMvpPresenter<V extends ContactDialogMvpView, I extends ContactMvpInteractor>  extends MvpPresenter<V, I> {
    void onSendClicked(String email,String message);
    void setEmail();
}
