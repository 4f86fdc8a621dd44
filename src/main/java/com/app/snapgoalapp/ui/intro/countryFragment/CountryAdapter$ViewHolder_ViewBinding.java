/*
 * Finds the country row's logo image, card container and radio button by id and stores them on a
 * CountryAdapter.ViewHolder, throwing if a view is missing or has the wrong type. unbind clears
 * those three fields and throws IllegalStateException on any call after the first.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class CountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.ViewHolder target;

  @UiThread
  public CountryAdapter$ViewHolder_ViewBinding(CountryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryLogo = Utils.findRequiredViewAsType(source, R.id.countryLogo, "field 'countryLogo'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind call throw.
    this.target = null;

    target.countryLogo = null;
    target.container = null;
    target.radioBtn = null;
  }
}
