/*
 * Binds the views in a ProfileFragment's layout to the fragment's fields, wires the status area's
 * click to changeStatusUser, and undoes all of this in unbind. The constructor looks up each id
 * under the given root view. It keeps the fragment and the status container so unbind can clear
 * the fields and detach the listener. Each binding can be unbound only once.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own statusContainer
   * field has been cleared.
   */
  private View statusContainerView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing under source or the view
    // is not of the given class. The quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.profileImg, "field 'profileImg'", CircleImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.badges1 = Utils.findRequiredViewAsType(source, R.id.badges1, "field 'badges1'", ImageView.class);
    target.badges2 = Utils.findRequiredViewAsType(source, R.id.badges2, "field 'badges2'", ImageView.class);
    target.badges3 = Utils.findRequiredViewAsType(source, R.id.badges3, "field 'badges3'", ImageView.class);
    target.badges4 = Utils.findRequiredViewAsType(source, R.id.badges4, "field 'badges4'", ImageView.class);
    target.badges5 = Utils.findRequiredViewAsType(source, R.id.badges5, "field 'badges5'", ImageView.class);
    target.badges6 = Utils.findRequiredViewAsType(source, R.id.badges6, "field 'badges6'", ImageView.class);
    // This view is both a field and a click target. It is found once as a plain View and then
    // cast, and the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.statusContainer, "field 'statusContainer' and method 'changeStatusUser'");
    target.statusContainer = Utils.castView(view, R.id.statusContainer, "field 'statusContainer'", RelativeLayout.class);
    statusContainerView = view;
    // The debouncing listener suppresses taps that repeat in quick succession, so one burst of
    // taps calls changeStatusUser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatusUser();
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.collapsingToolbar = null;
    target.mToolbar = null;
    target.appBarLayout = null;
    target.profileImg = null;
    target.nameTxt = null;
    target.badges1 = null;
    target.badges2 = null;
    target.badges3 = null;
    target.badges4 = null;
    target.badges5 = null;
    target.badges6 = null;
    target.statusContainer = null;
    target.status = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment, so
    // the view no longer holds on to it.
    statusContainerView.setOnClickListener(null);
    statusContainerView = null;
  }
}
