/*
 * Connects MainActivity's layout views to its fields and click handlers, then undoes that on
 * unbind. The constructor looks up each required view under a root view and stores it on the
 * activity. For four clickable views it attaches a listener that forwards to the matching activity
 * method and keeps its own reference to the view. unbind may run only once: it clears the
 * activity's fields, then removes each listener through those kept references.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View addTeamContainerView;

  private View profileContainerView;

  private View cameraIconView;

  private View cameraContainerView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description text is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.addTeamContainer, "field 'addTeamContainer' and method 'onAddTeamClick'");
    target.addTeamContainer = Utils.castView(view, R.id.addTeamContainer, "field 'addTeamContainer'", RelativeLayout.class);
    addTeamContainerView = view;
    // The debouncing listener ignores clicks that follow too closely after an accepted one, so a
    // rapid double tap reaches onAddTeamClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileContainer, "field 'profileContainer' and method 'onProfileClick'");
    target.profileContainer = Utils.castView(view, R.id.profileContainer, "field 'profileContainer'", RelativeLayout.class);
    profileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.profileTxt = Utils.findRequiredViewAsType(source, R.id.profileTxt, "field 'profileTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cameraIcon, "field 'cameraIcon' and method 'onCameraIconClick'");
    target.cameraIcon = Utils.castView(view, R.id.cameraIcon, "field 'cameraIcon'", ImageView.class);
    cameraIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraIconClick();
      }
    });
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
    target.addTeam = Utils.findRequiredViewAsType(source, R.id.add_team, "field 'addTeam'", ImageView.class);
    target.addTeamText = Utils.findRequiredViewAsType(source, R.id.add_team_text, "field 'addTeamText'", TextView.class);
    // This container is looked up only for its click handler; the activity gets no field for it,
    // so unbind has nothing to null for it on the target.
    view = Utils.findRequiredView(source, R.id.cameraContainer, "method 'onCameraClick'");
    cameraContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTeamContainer = null;
    target.profileContainer = null;
    target.profileTxt = null;
    target.cameraIcon = null;
    target.profile = null;
    target.addTeam = null;
    target.addTeamText = null;

    // Listeners are removed through the views kept by this binding, because the activity's fields
    // were nulled just above.
    addTeamContainerView.setOnClickListener(null);
    addTeamContainerView = null;
    profileContainerView.setOnClickListener(null);
    profileContainerView = null;
    cameraIconView.setOnClickListener(null);
    cameraIconView = null;
    cameraContainerView.setOnClickListener(null);
    cameraContainerView = null;
  }
}
