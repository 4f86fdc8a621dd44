package com.app.snapgoalapp.ui.intro.suggestedFragment;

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

/**
 * ButterKnife binding for a user row: it finds the picture, name text, radio button and card in
 * the inflated view and stores them in the holder's fields, and unbind clears them once.
 */
public class SuggestionUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestionUsersAdapter.ViewHolder target;

  @UiThread
  public SuggestionUsersAdapter$ViewHolder_ViewBinding(SuggestionUsersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the named
    // type.
    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.userNameTxt, "field 'nameTxt'", TextView.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radioBtn, "field 'radioBtn'", RadioButton.class);
    target.cardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionUsersAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target becomes null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPic = null;
    target.nameTxt = null;
    target.radioBtn = null;
    target.cardItem = null;
  }
}
