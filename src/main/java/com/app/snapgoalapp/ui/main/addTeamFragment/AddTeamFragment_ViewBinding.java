/*
 * ButterKnife binding that looks up the fragment's five views by id when constructed and clears
 * those fields again on unbind.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AddTeamFragment_ViewBinding implements Unbinder {
  private AddTeamFragment target;

  @UiThread
  public AddTeamFragment_ViewBinding(AddTeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all five.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.leaguesRecyclerView = Utils.findRequiredViewAsType(source, R.id.leagues_recycler_view, "field 'leaguesRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  /**
   * Can be called only once: a second call finds the target already cleared and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.appbar = null;
    target.leaguesRecyclerView = null;
    target.mToolbar = null;
    target.progressLayout = null;
  }
}
