/*
 * Binds a CommentDFragment's view fields to views found by id under a given root view, and clears
 * them again on unbind under ButterKnife's Unbinder contract. The constructor does every lookup,
 * and unbind may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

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

public class CommentDFragment_ViewBinding implements Unbinder {
  private CommentDFragment target;

  @UiThread
  public CommentDFragment_ViewBinding(CommentDFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The quoted field name appears in that exception's message.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'commentList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.titleToolbar, "field 'titleToolbar'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above. The fragment
    // fields are then nulled so the fragment stops holding the views.
    this.target = null;

    target.commentList = null;
    target.progressBar = null;
    target.mToolbar = null;
    target.titleToolbar = null;
    target.refreshLayout = null;
  }
}
