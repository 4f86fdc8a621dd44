/*
 * Connects the two intro buttons in an inflated layout to the fragment's click methods and removes
 * those connections on unbind. The constructor looks up each view by id and installs a listener
 * that forwards to onGetStartedClick or onAlreadyUserClick. unbind clears the target and both
 * listeners.
 */
package com.app.snapgoalapp.ui.intro.IntroFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  private View getStartedBtnView;

  private View alreadyUserBtnView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method if the layout lacks this id, so the
    // layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.getStartedBtn, "method 'onGetStartedClick'");
    getStartedBtnView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, which limits duplicate get-started
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStartedClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alreadyUserBtn, "method 'onAlreadyUserClick'");
    alreadyUserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlreadyUserClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners keeps the views from holding references to the fragment after
    // unbinding.
    getStartedBtnView.setOnClickListener(null);
    getStartedBtnView = null;
    alreadyUserBtnView.setOnClickListener(null);
    alreadyUserBtnView = null;
  }
}
