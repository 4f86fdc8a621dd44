/*
 * Binds the four views of an external-notification row to a NotificationAdapter.ExternalViewHolder
 * and later releases them. The constructor runs on the UI thread and writes each view it finds in
 * source into a field of the holder. unbind clears those fields so the holder no longer keeps the
 * row's views alive, and it may be called only once.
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

public class NotificationAdapter$ExternalViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ExternalViewHolder target;

  @UiThread
  public NotificationAdapter$ExternalViewHolder_ViewBinding(NotificationAdapter.ExternalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or if the view is not of the given
    // type; the quoted text names the field in that error message.
    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notificationTxt, "field 'notificationTxt'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ExternalViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTxt = null;
    target.userName = null;
    target.timeTxt = null;
    target.thumbnail = null;
  }
}
