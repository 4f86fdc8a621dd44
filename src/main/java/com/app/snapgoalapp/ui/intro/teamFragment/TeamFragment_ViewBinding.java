/*
 * Binds the views of TeamFragment and its next-button click from a source view, and undoes both in
 * unbind. The constructor assigns five view fields by id and attaches a listener to nextBtn that
 * calls onToNextClick. unbind nulls those fields and detaches the listener, and may run only once.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  /**
   * Keeps the nextBtn view so unbind can remove the click listener it attached.
   */
  private View view7f0901d5;

  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countriesList, "field 'mRecyclerView'", RecyclerView.class);
    target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selectedNum, "field 'selectedNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onToNextClick'");
    view7f0901d5 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession, so
    // rapid taps do not call onToNextClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.selectedNum = null;
    target.tvNext = null;
    target.nextIcon = null;
    target.mToolbar = null;

    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
