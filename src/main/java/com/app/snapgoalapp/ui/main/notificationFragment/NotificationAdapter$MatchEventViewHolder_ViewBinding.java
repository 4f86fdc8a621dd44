/*
 * Attaches the three text views and both team logos of a match-event notification row to a
 * NotificationAdapter.MatchEventViewHolder, and detaches them on unbind. The constructor runs once
 * per row view on the UI thread. unbind undoes that work exactly once and throws on any repeat
 * call.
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

public class NotificationAdapter$MatchEventViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.MatchEventViewHolder target;

  @UiThread
  public NotificationAdapter$MatchEventViewHolder_ViewBinding(NotificationAdapter.MatchEventViewHolder target,
      View source) {
    this.target = target;

    target.notificationTxt = Utils.findRequiredViewAsType(source, R.id.notificationTxt, "field 'notificationTxt'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    // The fields teamOnelogo and teamTwoLogo are filled from the ids team_one_logo and
    // team_two_logo, so searching for a field name will not find its layout id.
    target.teamOnelogo = Utils.findRequiredViewAsType(source, R.id.team_one_logo, "field 'teamOnelogo'", ImageView.class);
    target.teamTwoLogo = Utils.findRequiredViewAsType(source, R.id.team_two_logo, "field 'teamTwoLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.MatchEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying target into a local before clearing the field lets the method still null the
    // holder's views after this.target is gone.
    this.target = null;

    target.notificationTxt = null;
    target.userName = null;
    target.timeTxt = null;
    target.teamOnelogo = null;
    target.teamTwoLogo = null;
  }
}
