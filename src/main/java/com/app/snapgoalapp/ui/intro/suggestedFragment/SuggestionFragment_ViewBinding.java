/*
 * Binds the fragment's views once its layout is inflated: each required view is looked up by id
 * and written into the matching field, and the go-home button gets a click listener that calls
 * onGoHomeClick. unbind reverses this by clearing every field and the listener. A binding can be
 * cleared only once.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  private View view7f09014f;

  @UiThread
  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, with the field name in the error
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSuggestedUsers, "field 'mRecyclerView'", RecyclerView.class);
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selectedNum, "field 'selectedNum'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.layoutSuggestedUsers = Utils.findRequiredViewAsType(source, R.id.layoutSuggestedUsers, "field 'layoutSuggestedUsers'", LinearLayout.class);
    view7f09014f = Utils.findRequiredView(source, R.id.goHomeBtn, "method 'onGoHomeClick'");
    // The debouncing listener ignores rapid repeat taps, so onGoHomeClick is not sent twice.
    view7f09014f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoHomeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.selectedNum = null;
    target.swipeRefresh = null;
    target.mToolbar = null;
    target.layoutSuggestedUsers = null;

    // Removing the listener drops its reference to the fragment, so the button does not keep the
    // fragment alive.
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
  }
}
