/*
 * Wires the eight views of a snap-notification row into a NotificationAdapter.SnapViewHolder and
 * releases them on unbind. These views run from the user picture and thumbnail to the team logo,
 * indicator and card container. After unbind, every view field of the holder is null. The holder
 * must not touch those fields until a new instance of this class binds it again.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class NotificationAdapter$SnapViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.SnapViewHolder target;

  @UiThread
  public NotificationAdapter$SnapViewHolder_ViewBinding(NotificationAdapter.SnapViewHolder target,
      View source) {
    this.target = target;

    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notificationTxt, "field 'notificationTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The cardContainer field is filled from id cardItem and must be a ConstraintLayout, so a row
    // layout that uses another container type throws here when the holder is created.
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.SnapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null this binding cannot be reused, and calling unbind again throws
    // IllegalStateException.
    this.target = null;

    target.userPic = null;
    target.notificationTxt = null;
    target.timeTxt = null;
    target.thumbnail = null;
    target.indicator = null;
    target.teamLogo = null;
    target.userName = null;
    target.cardContainer = null;
  }
}
