/*
 * Binds the activity's toolbar field through Butter Knife and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. A missing or wrongly typed view
 * throws at bind time, and a second unbind throws because target is already null.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class TeamSnapActivity_ViewBinding implements Unbinder {
  private TeamSnapActivity target;

  @UiThread
  public TeamSnapActivity_ViewBinding(TeamSnapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSnapActivity_ViewBinding(TeamSnapActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSnapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
