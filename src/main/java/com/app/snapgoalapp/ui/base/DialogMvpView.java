/*
 * View contract for dialogs that adds dismissal by tag to MvpView.
 */
package com.app.snapgoalapp.ui.base;

public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);
}
