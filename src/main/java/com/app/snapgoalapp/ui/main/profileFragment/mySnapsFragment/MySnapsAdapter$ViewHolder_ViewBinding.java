/*
 * Connects a snap row's ViewHolder to its inflated layout. The constructor finds fourteen child
 * views by id, checks each against its expected widget class and writes it into the matching
 * holder field. unbind sets every one of those fields back to null. Construction must come before
 * unbind, and unbind may run only once for each instance.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySnapsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null after unbind.
   */
  private MySnapsAdapter.ViewHolder target;

  @UiThread
  public MySnapsAdapter$ViewHolder_ViewBinding(MySnapsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class stops construction, and
    // the description string names the field in that error. Some ids differ from the field names;
    // for example, likeNumTxt fills likeNumText.
    target.snapThumb = Utils.findRequiredViewAsType(source, R.id.snapThumb, "field 'snapThumb'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.shareIcon, "field 'shareIcon'", ImageView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
    target.friendImg = Utils.findRequiredViewAsType(source, R.id.friendImg, "field 'friendImg'", CircleImageView.class);
    target.friendNameTxt = Utils.findRequiredViewAsType(source, R.id.friendNameTxt, "field 'friendNameTxt'", TextView.class);
    target.friendCommentTxt = Utils.findRequiredViewAsType(source, R.id.friendCommentTxt, "field 'friendCommentTxt'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.likeContainer, "field 'likeContainer'", LinearLayout.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.commentContainer, "field 'commentContainer'", LinearLayout.class);
    target.viewsContainer = Utils.findRequiredViewAsType(source, R.id.viewsContainer, "field 'viewsContainer'", LinearLayout.class);
    target.videoIconContainer = Utils.findRequiredViewAsType(source, R.id.videoIconContainer, "field 'videoIconContainer'", CardView.class);
    target.likeNumText = Utils.findRequiredViewAsType(source, R.id.likeNumTxt, "field 'likeNumText'", TextView.class);
    target.commentNumText = Utils.findRequiredViewAsType(source, R.id.commentNumTxt, "field 'commentNumText'", TextView.class);
    target.viewNumText = Utils.findRequiredViewAsType(source, R.id.viewsNumTxt, "field 'viewNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySnapsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set in this binding, so releasing the views only needs these field resets.
    target.snapThumb = null;
    target.shareIcon = null;
    target.likeIcon = null;
    target.friendImg = null;
    target.friendNameTxt = null;
    target.friendCommentTxt = null;
    target.status = null;
    target.likeContainer = null;
    target.commentContainer = null;
    target.viewsContainer = null;
    target.videoIconContainer = null;
    target.likeNumText = null;
    target.commentNumText = null;
    target.viewNumText = null;
  }
}
