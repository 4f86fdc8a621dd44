/*
 * Fills a NotificationAdapter.GuessViewHolder with the two team images and the two text views of a
 * guess-notification row, then releases them on unbind. The row must already be inflated when the
 * constructor runs, because every lookup is required and fails on a missing view.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class NotificationAdapter$GuessViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.GuessViewHolder target;

  @UiThread
  public NotificationAdapter$GuessViewHolder_ViewBinding(NotificationAdapter.GuessViewHolder target,
      View source) {
    this.target = target;

    // The two team images are looked up separately, by teamPicOne and teamPicTwo, so the layout
    // must contain both ids.
    target.teamPicOne = Utils.findRequiredViewAsType(source, R.id.teamPicOne, "field 'teamPicOne'", ImageView.class);
    target.teamPicTwo = Utils.findRequiredViewAsType(source, R.id.teamPicTwo, "field 'teamPicTwo'", ImageView.class);
    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notificationTxt, "field 'notificationTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.GuessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the row's views be collected even if the holder itself stays
    // alive.
    target.teamPicOne = null;
    target.teamPicTwo = null;
    target.notificationTxt = null;
    target.timeTxt = null;
  }
}
