/*
 * Butter Knife binding that finds the pager and toggle switch in the given view and stores them in
 * SnapMeFragment's fields, failing with the quoted field name if either is missing or of the wrong
 * type. unbind clears both fields and the stored target.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

public class SnapMeFragment_ViewBinding implements Unbinder {
  private SnapMeFragment target;

  @UiThread
  public SnapMeFragment_ViewBinding(SnapMeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", ToggleSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapMeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.segmentedGroup = null;
  }
}
