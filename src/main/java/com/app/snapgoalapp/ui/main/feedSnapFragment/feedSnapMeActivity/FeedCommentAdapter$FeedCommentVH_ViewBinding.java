/*
 * Fills every view field of a FeedCommentVH from one comment row by looking each view up by its
 * id. Each lookup throws if the view is missing or is not of the expected class, so a layout that
 * lacks any of the eleven views fails here, before onBind runs. unbind sets the same fields back
 * to null and releases the holder. Unlike the empty-row binding, it attaches no listeners, so
 * there is nothing to detach.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.like.LikeButton;

public class FeedCommentAdapter$FeedCommentVH_ViewBinding implements Unbinder {
  private FeedCommentAdapter.FeedCommentVH target;

  @UiThread
  public FeedCommentAdapter$FeedCommentVH_ViewBinding(FeedCommentAdapter.FeedCommentVH target,
      View source) {
    this.target = target;

    // The type is checked against the stated class; a view that cannot be cast, such as a plain
    // view in place of the LikeButton, fails with a message naming the field.
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'commentTxt'", TextView.class);
    target.tvNumberLikes = Utils.findRequiredViewAsType(source, R.id.tvNumberLikes, "field 'tvNumberLikes'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.likeImg, "field 'likeImg'", ImageView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", ImageView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.likeContainer, "field 'likeContainer'", CardView.class);
    target.rvReplies = Utils.findRequiredViewAsType(source, R.id.rvReplies, "field 'rvReplies'", RecyclerView.class);
    target.ReplyActionContainer = Utils.findRequiredViewAsType(source, R.id.ReplyActionContainer, "field 'ReplyActionContainer'", CardView.class);
    target.cardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardItem'", CardView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", LikeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCommentAdapter.FeedCommentVH target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call sees null and
    // fails.
    this.target = null;

    target.userPic = null;
    target.commentTxt = null;
    target.tvNumberLikes = null;
    target.timeTxt = null;
    target.likeImg = null;
    target.btnReply = null;
    target.likeContainer = null;
    target.rvReplies = null;
    target.ReplyActionContainer = null;
    target.cardItem = null;
    target.likeIcon = null;
  }
}
