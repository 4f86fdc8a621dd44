/*
 * Finds the fragment's views inside a given root view, stores them in the fragment's fields and
 * wires ten of them to fragment click methods; unbind later reverses all of it. The constructor
 * runs on the UI thread once the layout exists. unbind may run only once, and afterwards the
 * fragment holds none of these views. The view-typed fields of this class exist only so unbind can
 * detach the listeners it set.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class FeedSnapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private FeedSnapFragment target;

  /**
   * Each view field below keeps one clicked view so unbind can remove the listener attached to it.
   */
  private View view2131296954;

  private View view2131297787;

  private View view2131297775;

  private View view2131297558;

  private View view2131297563;

  private View view2131297566;

  private View view2131297567;

  private View view2131297782;

  private View view2131296516;

  private View view2131296517;

  @UiThread
  public FeedSnapFragment_ViewBinding(final FeedSnapFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view has another type, and
    // the quoted text names the field in that error. A layout change that drops or retypes one of
    // these ids therefore fails at bind time, not later.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.feedTabs = Utils.findRequiredViewAsType(source, R.id.feedTabs, "field 'feedTabs'", TabLayout.class);
    target.addStoryContainer = Utils.findRequiredViewAsType(source, R.id.addStoryContainer, "field 'addStoryContainer'", RelativeLayout.class);
    target.feedViewPager = Utils.findRequiredViewAsType(source, R.id.feedPager, "field 'feedViewPager'", ViewPager.class);
    View view;
    // For clickable views the view is found once, cast into the fragment field, remembered for
    // unbind, then given a listener; the description names both field and method because one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.toolbarProfileImg, "field 'toolbarProfileImg' and method 'onToolbarProfileImageClick'");
    target.toolbarProfileImg = Utils.castView(view, R.id.toolbarProfileImg, "field 'toolbarProfileImg'", ImageView.class);
    view2131296954 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarProfileImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onMenuClick'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", ImageView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    // navProfileImg only gets a reference; no click handler is attached to it.
    target.navProfileImg = Utils.findRequiredViewAsType(source, R.id.navProfileImg, "field 'navProfileImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onSignOut'");
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", RelativeLayout.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileContainer, "field 'profileContainer' and method 'onProfileClick'");
    target.profileContainer = Utils.castView(view, R.id.profileContainer, "field 'profileContainer'", RelativeLayout.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.matchContainer, "field 'matchesContainer' and method 'onMatchClick'");
    target.matchesContainer = Utils.castView(view, R.id.matchContainer, "field 'matchesContainer'", RelativeLayout.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rateContainer, "field 'rateContainer' and method 'onRateUsClick'");
    target.rateContainer = Utils.castView(view, R.id.rateContainer, "field 'rateContainer'", RelativeLayout.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeamContainer, "field 'addTeamContainer' and method 'onAddTeamContainerClicked'");
    target.addTeamContainer = Utils.castView(view, R.id.addTeamContainer, "field 'addTeamContainer'", RelativeLayout.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_container, "field 'settingsContainer' and method 'onSettingsContainerClicked'");
    target.settingsContainer = Utils.castView(view, R.id.settings_container, "field 'settingsContainer'", RelativeLayout.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsContainerClicked();
      }
    });
    // These views are only stored in the fragment; no click handling is set for them here.
    target.btnNotification = Utils.findRequiredViewAsType(source, R.id.btnNotification, "field 'btnNotification'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'scoreTextView'", TextView.class);
    target.scoreContainer = Utils.findRequiredViewAsType(source, R.id.score_container, "field 'scoreContainer'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.tvTabNumber = Utils.findRequiredViewAsType(source, R.id.tvTabNumber, "field 'tvTabNumber'", TextView.class);
    target.storyProgress = Utils.findRequiredViewAsType(source, R.id.storyProgressView, "field 'storyProgress'", ProgressBar.class);
    // The search and contact views get a handler but no fragment field, so only this class holds
    // them, for unbind.
    view = Utils.findRequiredView(source, R.id.searchContainer, "method 'onSearchClick'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUsContainer, "method 'onContactUsClick'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // running again on a cleared target.
    FeedSnapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.navigationView = null;
    target.drawer = null;
    target.mToolbar = null;
    target.feedTabs = null;
    target.addStoryContainer = null;
    target.feedViewPager = null;
    target.toolbarProfileImg = null;
    target.btnMenu = null;
    target.navProfileImg = null;
    target.signOut = null;
    target.profileContainer = null;
    target.matchesContainer = null;
    target.rateContainer = null;
    target.addTeamContainer = null;
    target.settingsContainer = null;
    target.btnNotification = null;
    target.userName = null;
    target.scoreTextView = null;
    target.scoreContainer = null;
    target.email = null;
    target.tvTabNumber = null;
    target.storyProgress = null;

    // Listeners are removed because each anonymous listener holds the fragment. All these fields
    // are set in the constructor, so none is null on a first unbind.
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
