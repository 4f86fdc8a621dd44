/*
 * Finds the seven views that SearchFragment marks with @BindView in an inflated layout, assigns
 * them to its fields, and clears them again on unbind. A lookup throws if an id is missing or its
 * view has the wrong type, and the message names the field.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.titleToolbar, "field 'titleToolbar'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'dataList'", RecyclerView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressLoading'", ProgressBar.class);
    target.rvSuggestedUsers = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUsers, "field 'rvSuggestedUsers'", RecyclerView.class);
    target.layoutSuggestedUsers = Utils.findRequiredViewAsType(source, R.id.layoutSuggestedUsers, "field 'layoutSuggestedUsers'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are null, the fragment's own null checks, such as those in the progress
    // methods, see that the views are gone.
    target.mToolbar = null;
    target.titleToolbar = null;
    target.searchView = null;
    target.dataList = null;
    target.progressLoading = null;
    target.rvSuggestedUsers = null;
    target.layoutSuggestedUsers = null;
  }
}
