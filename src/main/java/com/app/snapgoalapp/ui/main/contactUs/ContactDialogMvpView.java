/*
 * Callbacks the presenter uses to close the contact dialog and to prefill its email field.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import com.app.snapgoalapp.ui.base.DialogMvpView;

public interface ContactDialogMvpView extends DialogMvpView {
    void dismissDialog();
    void setEmail(String email);
}
