/*
 * Screen-side callbacks a presenter can drive: loading indicators, errors and messages as text or
 * string resource, a connectivity check and hiding the keyboard.
 */
package com.app.snapgoalapp.ui.base;

import androidx.annotation.StringRes;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void hideLoadingWhite();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();
}
