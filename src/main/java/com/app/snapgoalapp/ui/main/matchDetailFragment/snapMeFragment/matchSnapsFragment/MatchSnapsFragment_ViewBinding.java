/*
 * Butter Knife binding that finds the swipe-refresh layout and the snaps list in a
 * MatchSnapsFragment's view and assigns them to its fields; a missing or mistyped view raises an
 * error naming the field. unbind nulls both fields and can run only once.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchSnapsFragment_ViewBinding implements Unbinder {
  private MatchSnapsFragment target;

  @UiThread
  public MatchSnapsFragment_ViewBinding(MatchSnapsFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mySnapsList = Utils.findRequiredViewAsType(source, R.id.mySnapsList, "field 'mySnapsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSnapsFragment target = this.target;
    // Guards against unbinding twice; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.mySnapsList = null;
  }
}
