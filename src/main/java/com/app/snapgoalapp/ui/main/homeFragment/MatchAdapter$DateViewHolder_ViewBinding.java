/*
 * Connects a DateViewHolder to its row: the constructor finds the date text view in the given view
 * and stores it on the holder, and unbind clears that reference.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private MatchAdapter.DateViewHolder target;

  @UiThread
  public MatchAdapter$DateViewHolder_ViewBinding(MatchAdapter.DateViewHolder target, View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAdapter.DateViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
  }
}
