/*
 * Binds the comment-row holder's six view fields to views found by id inside the row layout, and
 * clears them again on unbind. Each lookup is required, so a layout that lacks one of these ids,
 * or holds a view of another type there, fails in this constructor rather than later when a row is
 * filled.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class FeedReplyCommentAdapter$FeeCommentVH_ViewBinding implements Unbinder {
  private FeedReplyCommentAdapter.FeeCommentVH target;

  @UiThread
  public FeedReplyCommentAdapter$FeeCommentVH_ViewBinding(
      FeedReplyCommentAdapter.FeeCommentVH target, View source) {
    this.target = target;

    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'commentTxt'", TextView.class);
    target.tvNumberLikes = Utils.findRequiredViewAsType(source, R.id.tvNumberLikes, "field 'tvNumberLikes'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.likeImg, "field 'likeImg'", ImageView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.likeContainer, "field 'likeContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second unbind throw. No
    // listeners are set here, so clearing the fields is the whole teardown.
    FeedReplyCommentAdapter.FeeCommentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPic = null;
    target.commentTxt = null;
    target.tvNumberLikes = null;
    target.timeTxt = null;
    target.likeImg = null;
    target.likeContainer = null;
  }
}
