/*
 * Supplies shared behavior for the app's activities. onCreate builds a per-activity injection
 * component from an ActivityModule and the application's component, and the class implements the
 * MvpView calls for loading dialogs, toasts, error text, network checks and keyboard hiding.
 * Subclasses call super.onCreate before using getActivityComponent, which returns null until then,
 * and implement setUp. Language and layout direction come from the stored options, and onDestroy
 * closes any dialog and releases view bindings.
 */
package com.app.snapgoalapp.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.di.component.DaggerActivityComponent;
import com.app.snapgoalapp.di.module.ActivityModule;
import com.app.snapgoalapp.utils.CommonUtils;
import com.app.snapgoalapp.utils.KeyboardUtils;
import com.app.snapgoalapp.utils.NetworkUtils;

import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ProgressDialog mProgressDialog;
    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public void showLoading() {
        // Cancels any dialog still showing first, so a second call does not leave the earlier one
        // on screen.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was created or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void hideLoadingWhite() {
        hideLoading();
    }

    @Override
    public void onError(String message) {
        // A null message falls back to the default API error string.
        showMessage(message != null ? message : getString(R.string.api_default_error));
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    public String getLanguage() {
        // optString returns an empty string when the key is absent, which getLayoutDirection
        // treats as left-to-right.
        return ((MvpApp) getApplication()).getComponent().preferencesHelper().getOptions().optString("language");
    }

    public int getLayoutDirection() {
        // Only the exact value "AR" selects right-to-left; "ar" or an empty string gives
        // left-to-right.
        return "AR".equals(getLanguage()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog while the activity still exists, then unbinds any views registered
        // through setUnBinder, before the superclass teardown.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
