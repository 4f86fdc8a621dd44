/*
 * Connects the fragment's list, swipe-refresh container and count label to their views in the
 * inflated layout. A missing or mistyped view makes the constructor throw. unbind clears those
 * three fields so the fragment stops referring to released views, and a second unbind throws.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchVideosFragment_ViewBinding implements Unbinder {
  private MatchVideosFragment target;

  @UiThread
  public MatchVideosFragment_ViewBinding(MatchVideosFragment target, View source) {
    this.target = target;

    target.myVideoList = Utils.findRequiredViewAsType(source, R.id.mySnapsList, "field 'myVideoList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchVideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what lets a later unbind detect the cleared state.
    this.target = null;

    target.myVideoList = null;
    target.swipeRefresh = null;
    target.countText = null;
  }
}
