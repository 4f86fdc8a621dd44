/*
 * Attaches the views of one match row to a MatchAdapter.ViewHolder. The constructor looks up the
 * card, the three logos, the team names, the status text and its container, the time text and the
 * live animation, and stores each one on the holder. unbind sets every one of those fields to
 * null, so the holder no longer holds the row's views after it is released.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.app.snapgoalapp.R;

public class MatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchAdapter.ViewHolder target;

  @UiThread
  public MatchAdapter$ViewHolder_ViewBinding(MatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row or the view has another type,
    // binding fails at once with a message that names the field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
    target.countryLogo = Utils.findRequiredViewAsType(source, R.id.countryLogo, "field 'countryLogo'", ImageView.class);
    target.opposingTeamImg = Utils.findRequiredViewAsType(source, R.id.opposingTeamImg, "field 'opposingTeamImg'", ImageView.class);
    target.opposingTeamText = Utils.findRequiredViewAsType(source, R.id.opposingTeamText, "field 'opposingTeamText'", TextView.class);
    target.ownerTeamImg = Utils.findRequiredViewAsType(source, R.id.ownerTeamImg, "field 'ownerTeamImg'", ImageView.class);
    target.ownerTeamTxt = Utils.findRequiredViewAsType(source, R.id.ownerTeamTxt, "field 'ownerTeamTxt'", TextView.class);
    target.matchStatusTxt = Utils.findRequiredViewAsType(source, R.id.matchStatusTxt, "field 'matchStatusTxt'", TextView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.statusContainer, "field 'statusContainer'", CardView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.live_lottie, "field 'lottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail, so the same holder is never cleared
    // twice.
    this.target = null;

    target.rootView = null;
    target.countryLogo = null;
    target.opposingTeamImg = null;
    target.opposingTeamText = null;
    target.ownerTeamImg = null;
    target.ownerTeamTxt = null;
    target.matchStatusTxt = null;
    target.statusContainer = null;
    target.timeTxt = null;
    target.lottieView = null;
  }
}
