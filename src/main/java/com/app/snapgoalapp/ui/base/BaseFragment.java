/*
 * Gives fragments the MvpView behavior of their host by forwarding loading, message, error,
 * network and keyboard calls to the BaseActivity recorded in onAttach. Without such a host the
 * forwards do nothing, network checks return false, direction is left-to-right and
 * getActivityComponent returns null. Subclasses implement setUp, invoked from onViewCreated, and
 * may hand an Unbinder to setUnBinder for release in onDestroy.
 */
package com.app.snapgoalapp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.app.snapgoalapp.di.component.ActivityComponent;

import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null for any other host, and each forwarding method checks for that.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so setUp repeats if the fragment's view is rebuilt.
        setUp(view);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void hideLoadingWhite() {
        hideLoading();
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // False without a BaseActivity host, whatever the actual connectivity.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public int getLayoutDirection() {
        return mActivity != null ? mActivity.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
    }

    public boolean isRTL() {
        // True only when the host's language option is exactly "AR"; with no host it is false.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Screens that switch language override this
    public void setLanguageFile(String language) {
    }

    public ActivityComponent getActivityComponent() {
        // Null before attachment or under a non-BaseActivity host.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            // Unbinding happens in onDestroy, not onDestroyView, so bindings last for the
            // fragment's whole life rather than one view's.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
