/*
 * Looks up the fragment's recycler view, swipe-refresh layout, count text and main container in
 * its inflated layout and stores them on the fragment; unbind clears them again. A lookup throws
 * if an id is missing or the view has the wrong type, and unbind may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchPostsFragment_ViewBinding implements Unbinder {
  private MatchPostsFragment target;

  @UiThread
  public MatchPostsFragment_ViewBinding(MatchPostsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    // Releasing these views stops the fragment from holding on to a view hierarchy it no longer
    // shows.
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.countText = null;
    target.mainContainer = null;
  }
}
