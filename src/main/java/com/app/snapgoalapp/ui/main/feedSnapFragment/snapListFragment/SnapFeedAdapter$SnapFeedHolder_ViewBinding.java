/*
 * Binds the views of a SnapFeedAdapter.SnapFeedHolder to their layout ids and later releases them.
 * The constructor looks up six child views in the given source view and assigns them to the
 * holder's fields. unbind nulls those same fields and drops the holder reference, so it succeeds
 * only once per binding.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SnapFeedAdapter$SnapFeedHolder_ViewBinding implements Unbinder {
  private SnapFeedAdapter.SnapFeedHolder target;

  @UiThread
  public SnapFeedAdapter$SnapFeedHolder_ViewBinding(SnapFeedAdapter.SnapFeedHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is missing from the
    // layout or the view is not of the requested class.
    target.snapThumb = Utils.findRequiredViewAsType(source, R.id.snapThumb, "field 'snapThumb'", ImageView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", CircleImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.videoIcon, "field 'videoIcon'", ImageView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.containerTeam = Utils.findRequiredViewAsType(source, R.id.containerTeam, "field 'containerTeam'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapFeedAdapter.SnapFeedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snapThumb = null;
    target.likeNum = null;
    target.userPic = null;
    target.videoIcon = null;
    target.teamLogo = null;
    target.containerTeam = null;
  }
}
