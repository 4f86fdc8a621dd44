/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and sets them
 * back to null on unbind. Each lookup requires a view with that id and type, and the quoted field
 * name appears in the error when one is missing.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class LikeDFragment_ViewBinding implements Unbinder {
  private LikeDFragment target;

  @UiThread
  public LikeDFragment_ViewBinding(LikeDFragment target, View source) {
    this.target = target;

    target.likesList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'likesList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.titleToolbar, "field 'titleToolbar'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeDFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws, which
    // means each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likesList = null;
    target.progressBar = null;
    target.mToolbar = null;
    target.titleToolbar = null;
    target.refreshLayout = null;
  }
}
