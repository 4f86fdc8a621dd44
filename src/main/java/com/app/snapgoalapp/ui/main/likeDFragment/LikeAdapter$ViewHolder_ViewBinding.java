/*
 * Binds LikeAdapter.ViewHolder to its row layout by finding the user picture, name, status label,
 * status container and card root by id and storing each in the holder. No listeners are attached
 * here, because the holder registers its own click handling on the status container and the card.
 * unbind nulls the five fields and throws if it is called again.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class LikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeAdapter.ViewHolder target;

  @UiThread
  public LikeAdapter$ViewHolder_ViewBinding(LikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here with the
    // field name in the message.
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.nameTxt, "field 'nameTxt'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.statusTxt, "field 'status'", TextView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", RelativeLayout.class);
    target.cardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.userPic = null;
    target.nameTxt = null;
    target.status = null;
    target.statusContainer = null;
    target.cardItem = null;
  }
}
