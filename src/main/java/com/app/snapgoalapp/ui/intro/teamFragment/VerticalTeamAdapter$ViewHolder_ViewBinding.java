/*
 * Wires VerticalTeamAdapter.ViewHolder's view fields to the views with matching ids in an inflated
 * item_team row, and clears them again on unbind. findRequiredViewAsType throws if a view is
 * absent or has the wrong type, and names the field in the message.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class VerticalTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalTeamAdapter.ViewHolder target;

  @UiThread
  public VerticalTeamAdapter$ViewHolder_ViewBinding(VerticalTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.countryLogo = Utils.findRequiredViewAsType(source, R.id.countryLogo, "field 'countryLogo'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.countriesList, "field 'horizontalList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalTeamAdapter.ViewHolder target = this.target;
    // A second unbind fails at once because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryLogo = null;
    target.countryName = null;
    target.horizontalList = null;
  }
}
