/*
 * Wires a league row's views into a LeagueAdapter.ViewHolder and later detaches them. The
 * constructor finds each required view by id in the inflated row and stores it in the matching
 * field of the holder. unbind clears those fields, so the holder stops holding the row's views,
 * and it may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class LeagueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeagueAdapter.ViewHolder target;

  @UiThread
  public LeagueAdapter$ViewHolder_ViewBinding(LeagueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so the row layout must contain all five ids.
    target.countryLogo = Utils.findRequiredViewAsType(source, R.id.countryLogo, "field 'countryLogo'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.countriesList, "field 'horizontalList'", RecyclerView.class);
    target.seperatorTwo = Utils.findRequiredView(source, R.id.seperator_two, "field 'seperatorTwo'");
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryLogo = null;
    target.countryName = null;
    target.horizontalList = null;
    target.seperatorTwo = null;
    target.arrow = null;
  }
}
