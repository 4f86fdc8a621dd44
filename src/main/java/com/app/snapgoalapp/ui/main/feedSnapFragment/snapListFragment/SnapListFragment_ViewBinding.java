/*
 * Connects a SnapListFragment to its inflated layout. The constructor looks up eight views by id
 * and stores them in the fragment's fields. It also attaches click handlers for scroll-up, search
 * and add-team that call back into the fragment. Those three clickable views are kept here so
 * unbind can detach their listeners. unbind clears every bound field and may succeed only once per
 * binding.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.GridRecyclerView;

public class SnapListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private SnapListFragment target;

  /**
   * Kept only so unbind can remove the listener. The fragment gets its own typed reference through
   * scrollUpBtn.
   */
  private View scrollUpClickView;

  private View searchClickView;

  private View addTeamClickView;

  @UiThread
  public SnapListFragment_ViewBinding(SnapListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a GridRecyclerView. The quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.snapList, "field 'mRecyclerView'", GridRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.layoutNoFollowing = Utils.findRequiredViewAsType(source, R.id.layoutNoFollowing, "field 'layoutNoFollowing'", ConstraintLayout.class);
    target.layoutNoTeams = Utils.findRequiredViewAsType(source, R.id.layoutNoTeams, "field 'layoutNoTeams'", LinearLayout.class);
    // The scroll-up view is both a field and a click target. It is looked up once as a plain View,
    // then cast to CardView for the field, while the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.scrollUpBtn, "field 'scrollUpBtn' and method 'setScrollUpClick'");
    target.scrollUpBtn = Utils.castView(view, R.id.scrollUpBtn, "field 'scrollUpBtn'", CardView.class);
    scrollUpClickView = view;
    // Uses a debouncing listener, so rapid repeated taps do not each call setScrollUpClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScrollUpClick();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.rvSuggestedUsers = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUsers, "field 'rvSuggestedUsers'", RecyclerView.class);
    target.layoutSuggestedUsers = Utils.findRequiredViewAsType(source, R.id.layoutSuggestedUsers, "field 'layoutSuggestedUsers'", LinearLayout.class);
    // The search view and the add button below are bound only for clicks. No fragment field
    // receives them.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onSearchClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onAddTeamClick'");
    addTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A repeated unbind
    // therefore fails with "Bindings already cleared." instead of touching null views.
    SnapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.layoutNoFollowing = null;
    target.layoutNoTeams = null;
    target.scrollUpBtn = null;
    target.parentLayout = null;
    target.rvSuggestedUsers = null;
    target.layoutSuggestedUsers = null;

    // Detaches each listener before dropping the view. Otherwise the anonymous listeners would
    // keep the fragment reachable through the views.
    scrollUpClickView.setOnClickListener(null);
    scrollUpClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    addTeamClickView.setOnClickListener(null);
    addTeamClickView = null;
  }
}
