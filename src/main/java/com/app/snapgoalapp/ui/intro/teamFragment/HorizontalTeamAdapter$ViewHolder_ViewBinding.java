/*
 * Wires the four views of one team row in HorizontalTeamAdapter.ViewHolder to its fields, then
 * releases them. The constructor finds each view in the row by id and assigns it to the holder,
 * and unbind later nulls those same fields.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class HorizontalTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalTeamAdapter.ViewHolder target;

  @UiThread
  public HorizontalTeamAdapter$ViewHolder_ViewBinding(HorizontalTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalTeamAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the same binding must be released
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo = null;
    target.teamName = null;
    target.radioBtn = null;
    target.container = null;
  }
}
