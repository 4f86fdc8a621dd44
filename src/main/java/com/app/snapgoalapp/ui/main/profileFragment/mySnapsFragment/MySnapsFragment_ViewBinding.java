/*
 * Binds the fragment's views by id and wires btnShare clicks to onCameraClick. The constructor
 * fails with a message naming the field if a required view is missing or has the wrong type.
 * unbind nulls every bound field and removes the click listener. A second unbind throws, because
 * target has already been cleared.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MySnapsFragment_ViewBinding implements Unbinder {
  private MySnapsFragment target;

  /**
   * Kept so unbind can remove the click listener from the button it was set on.
   */
  private View btnShareView;

  @UiThread
  public MySnapsFragment_ViewBinding(final MySnapsFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is absent or of
    // another type.
    target.mySnapsList = Utils.findRequiredViewAsType(source, R.id.mySnapsList, "field 'mySnapsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onCameraClick'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    btnShareView = view;
    // The debouncing listener drops a click that arrives immediately after another, so a double
    // tap opens the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    target.tvNoSnap = Utils.findRequiredViewAsType(source, R.id.tvNoSnap, "field 'tvNoSnap'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySnapsFragment target = this.target;
    // target doubles as the bound/unbound flag for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySnapsList = null;
    target.btnShare = null;
    target.tvNoSnap = null;
    target.layout = null;
    target.swipeRefresh = null;
    target.progressLoading = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
