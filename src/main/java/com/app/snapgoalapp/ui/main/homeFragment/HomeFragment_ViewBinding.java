/*
 * Binds HomeFragment's views from a given root view with Butter Knife, wires its click handlers,
 * and undoes both on unbind. The constructor looks up each id in source. A missing view throws
 * IllegalStateException carrying the description string, and a view of the wrong type throws on
 * the cast. Nine views get a DebouncingOnClickListener that forwards to a fragment method, and
 * each of those views is also kept in one of the view7f0901 fields so unbind can remove its
 * listener. unbind then nulls every field it set and marks itself as used.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.CalendarTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these nine fields holds one clicked view from the constructor, so unbind can clear
   * that view's listener.
   */
  private View view7f0901a0;

  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a3;

  private View view7f0901a4;

  private View view7f0901a5;

  private View view7f0901a6;

  private View view7f0901a7;

  private View view7f0901a8;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time, not on first use, if the layout lacks the id.
    target.matchList = Utils.findRequiredViewAsType(source, R.id.matchList, "field 'matchList'", RecyclerView.class);
    target.storyList = Utils.findRequiredViewAsType(source, R.id.storyList, "field 'storyList'", RecyclerView.class);
    // The description names both the field and the handler, so a missing signOut view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onSignOut'");
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", RelativeLayout.class);
    // The view fields are filled out of name order here (a1, a0, a2, a3, a4, a6, a7, then a5, a8),
    // while unbind clears them in name order. Keep each pair matched by name when adding a
    // handler.
    view7f0901a1 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls onSignOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOut();
      }
    });
    // mainLayout and progressLayout are both required, so the layout must contain each of them
    // even if one is hidden.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    // nav_view and drawer_layout are searched under the same source, so the drawer must be part of
    // the view passed in, not of the host activity.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.navProfileImg = Utils.findRequiredViewAsType(source, R.id.navProfileImg, "field 'navProfileImg'", ImageView.class);
    // The field named addStory holds the view with id addStoryContainer; the image with id
    // addStory is bound just below as addStoryImg.
    target.addStory = Utils.findRequiredViewAsType(source, R.id.addStoryContainer, "field 'addStory'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addStory, "field 'addStoryImg' and method 'onAddStory'");
    target.addStoryImg = Utils.castView(view, R.id.addStory, "field 'addStoryImg'", ImageView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddStory();
      }
    });
    target.addStoryIcon = Utils.findRequiredViewAsType(source, R.id.addStoryIcon, "field 'addStoryIcon'", ImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.profileContainer, "field 'profileContainer' and method 'onProfileClick'");
    target.profileContainer = Utils.castView(view, R.id.profileContainer, "field 'profileContainer'", RelativeLayout.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer' and method 'onSearchClick'");
    target.searchContainer = Utils.castView(view, R.id.searchContainer, "field 'searchContainer'", RelativeLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rateContainer, "field 'rateContainer' and method 'onRateUsClick'");
    target.rateContainer = Utils.castView(view, R.id.rateContainer, "field 'rateContainer'", RelativeLayout.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeamContainer, "field 'addTeamContainer' and method 'onAddTeamContainerClicked'");
    target.addTeamContainer = Utils.castView(view, R.id.addTeamContainer, "field 'addTeamContainer'", RelativeLayout.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_container, "field 'settingsContainer' and method 'onSettingsContainerClicked'");
    target.settingsContainer = Utils.castView(view, R.id.settings_container, "field 'settingsContainer'", RelativeLayout.class);
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsContainerClicked();
      }
    });
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", ImageView.class);
    target.todayText = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'todayText'", TextView.class);
    target.calenderContainer = Utils.findRequiredViewAsType(source, R.id.calenderContainer, "field 'calenderContainer'", RelativeLayout.class);
    // calendarTabLayout is the app's CalendarTabLayout, and storyProgress below is a
    // ColorfulRingProgressView from an outside library. Both casts throw if the layout declares
    // another class at those ids.
    target.calendarTabLayout = Utils.findRequiredViewAsType(source, R.id.calendar_tab_layout, "field 'calendarTabLayout'", CalendarTabLayout.class);
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.toolbarProfileImg = Utils.findRequiredViewAsType(source, R.id.toolbarProfileImg, "field 'toolbarProfileImg'", ImageView.class);
    target.storyProgress = Utils.findRequiredViewAsType(source, R.id.storyProgressView, "field 'storyProgress'", ColorfulRingProgressView.class);
    // mToolbar is bound to homeToolbar here, while TeamSnapActivity's binding uses R.id.toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.homeToolbar, "field 'mToolbar'", Toolbar.class);
    // Contact us and today are bound for clicks only. No fragment field is set, and the view is
    // kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.contactUsContainer, "method 'onContactUsClick'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
    // onTodayClicked fires on the whole todayContainer, while todayText is bound separately as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.todayContainer, "method 'onTodayClicked'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is needed because the field is nulled before the views are cleared.
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views it no longer shows.
    target.matchList = null;
    target.storyList = null;
    target.signOut = null;
    target.mainLayout = null;
    target.progressLayout = null;
    target.navigationView = null;
    target.drawer = null;
    target.userName = null;
    target.email = null;
    target.swipeRefresh = null;
    target.navProfileImg = null;
    target.addStory = null;
    target.addStoryImg = null;
    target.addStoryIcon = null;
    target.headerContainer = null;
    target.profileContainer = null;
    target.searchContainer = null;
    target.rateContainer = null;
    target.addTeamContainer = null;
    target.settingsContainer = null;
    target.date = null;
    target.todayText = null;
    target.calenderContainer = null;
    target.calendarTabLayout = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.toolbarProfileImg = null;
    target.storyProgress = null;
    target.mToolbar = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // target, so the views no longer keep the fragment reachable.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
