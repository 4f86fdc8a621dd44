/*
 * Fills the eight view fields of MatchPostsAdapter.ViewHolder from an inflated post layout and
 * clears them again on unbind. Every lookup is required, so a layout missing one of these ids, or
 * holding a view of the wrong type, fails at bind time with an exception naming the field instead
 * of leaving a null for onBind.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchPostsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchPostsAdapter.ViewHolder target;

  @UiThread
  public MatchPostsAdapter$ViewHolder_ViewBinding(MatchPostsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detailText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
    target.likeNumText = Utils.findRequiredViewAsType(source, R.id.likeNumTxt, "field 'likeNumText'", TextView.class);
    target.commentNumText = Utils.findRequiredViewAsType(source, R.id.commentNumTxt, "field 'commentNumText'", TextView.class);
    // postContainer must be bound here because the ViewHolder constructor attaches its click
    // listener to it right after binding.
    target.postContainer = Utils.findRequiredViewAsType(source, R.id.postContainer, "field 'postContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPostsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.likeIcon = null;
    target.titleText = null;
    target.detailText = null;
    target.dateText = null;
    target.likeNumText = null;
    target.commentNumText = null;
    target.postContainer = null;
  }
}
