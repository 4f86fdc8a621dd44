/*
 * Connects the six views of a follow-notification row to a NotificationAdapter.FollowViewHolder.
 * The constructor fills the holder's fields from source on the UI thread, and unbind sets them
 * back to null. The holder stays in target only until unbind, which is the single place where its
 * view references are dropped.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class NotificationAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.FollowViewHolder target;

  @UiThread
  public NotificationAdapter$FollowViewHolder_ViewBinding(NotificationAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notificationTxt, "field 'notificationTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    // The field status is filled from the view with id statusTxt, so renaming either one means
    // updating this lookup and its error text together.
    target.status = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'status'", TextView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.FollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.notificationTxt = null;
    target.timeTxt = null;
    target.userPic = null;
    target.status = null;
    target.statusContainer = null;
    target.userName = null;
  }
}
