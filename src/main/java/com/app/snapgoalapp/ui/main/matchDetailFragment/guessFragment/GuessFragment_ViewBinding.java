/*
 * Connects the GuessFragment's view fields and click handlers to the inflated layout, and undoes
 * that in unbind. The constructor finds each required view by ID, casts it to the field's type and
 * stores it on the fragment. For the six clickable views it also keeps its own reference and sets
 * a debouncing listener that forwards to onViewClicked, sendMessage or onPredictClicked. unbind
 * clears the fragment fields and those listeners, and can run only once per binding.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class GuessFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks a binding that was
   * already cleared.
   */
  private GuessFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View teamOneIncreaseView;

  private View teamOneDecreaseView;

  private View teamTwoIncreaseView;

  private View teamTwoDecreaseView;

  private View sendIconView;

  private View predictButtonView;

  @UiThread
  public GuessFragment_ViewBinding(GuessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the ID is absent from source, and its message includes the quoted
    // text naming the field and method. castView fails in the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.team_one_increase, "field 'teamOneIncrease' and method 'onViewClicked'");
    target.teamOneIncrease = Utils.castView(view, R.id.team_one_increase, "field 'teamOneIncrease'", ImageView.class);
    teamOneIncreaseView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. The clicked view
    // itself is passed on, so onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_one_decrease, "field 'teamOneDecrease' and method 'onViewClicked'");
    target.teamOneDecrease = Utils.castView(view, R.id.team_one_decrease, "field 'teamOneDecrease'", ImageView.class);
    teamOneDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_two_increase, "field 'teamTwoIncrease' and method 'onViewClicked'");
    target.teamTwoIncrease = Utils.castView(view, R.id.team_two_increase, "field 'teamTwoIncrease'", ImageView.class);
    teamTwoIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_two_decrease, "field 'teamTwoDecrease' and method 'onViewClicked'");
    target.teamTwoDecrease = Utils.castView(view, R.id.team_two_decrease, "field 'teamTwoDecrease'", ImageView.class);
    teamTwoDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference
    // here.
    target.guessText = Utils.findRequiredViewAsType(source, R.id.guess_text, "field 'guessText'", TextView.class);
    target.emojiIcon = Utils.findRequiredViewAsType(source, R.id.emoji_icon, "field 'emojiIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_icon, "field 'sendIcon' and method 'sendMessage'");
    target.sendIcon = Utils.castView(view, R.id.send_icon, "field 'sendIcon'", ImageView.class);
    sendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.predict_button, "field 'predictButton' and method 'onPredictClicked'");
    target.predictButton = Utils.castView(view, R.id.predict_button, "field 'predictButton'", Button.class);
    predictButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPredictClicked();
      }
    });
    // bottomContainer is typed as a plain View, so it is found without a cast.
    target.bottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    target.container = Utils.findRequiredViewAsType(source, R.id.MainContainer, "field 'container'", RelativeLayout.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chatList, "field 'chatList'", RecyclerView.class);
    target.teamOneIcon = Utils.findRequiredViewAsType(source, R.id.team_one_guess_icon, "field 'teamOneIcon'", ImageView.class);
    target.teamTwoIcon = Utils.findRequiredViewAsType(source, R.id.team_two_guess_icon, "field 'teamTwoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessFragment target = this.target;
    // A second unbind on the same binding throws instead of reaching the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;

    target.teamOneIncrease = null;
    target.teamOneDecrease = null;
    target.teamTwoIncrease = null;
    target.teamTwoDecrease = null;
    target.guessText = null;
    target.emojiIcon = null;
    target.sendIcon = null;
    target.messageEditText = null;
    target.predictButton = null;
    target.bottomContainer = null;
    target.container = null;
    target.chatList = null;
    target.teamOneIcon = null;
    target.teamTwoIcon = null;

    // Listeners are removed so that these views no longer call back into the fragment.
    teamOneIncreaseView.setOnClickListener(null);
    teamOneIncreaseView = null;
    teamOneDecreaseView.setOnClickListener(null);
    teamOneDecreaseView = null;
    teamTwoIncreaseView.setOnClickListener(null);
    teamTwoIncreaseView = null;
    teamTwoDecreaseView.setOnClickListener(null);
    teamTwoDecreaseView = null;
    sendIconView.setOnClickListener(null);
    sendIconView = null;
    predictButtonView.setOnClickListener(null);
    predictButtonView = null;
  }
}
