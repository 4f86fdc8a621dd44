/*
 * Binds RateUsDialog's views from the inflated layout and connects its text-change and click
 * handlers, and unbind undoes all of it. The constructor looks up each required view and fails if
 * an id is missing or has the wrong type. It keeps the views that carry listeners and routes their
 * events to the dialog's handler methods. unbind sets the dialog's view fields to null and
 * detaches every listener, so neither side keeps referencing the other.
 */
package com.app.snapgoalapp.ui.main.rating;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  /**
   * Views that carry listeners are kept here so unbind can remove exactly those listeners.
   */
  private View messageView;
  private TextWatcher messageWatcher;
  private View emailView;
  private TextWatcher emailWatcher;
  private View submitView;
  private View laterView;
  private View playStoreView;
  private View containerView;

  @UiThread
  public RateUsDialog_ViewBinding(RateUsDialog target, View source) {
    this.target = target;

    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_feedback, "field 'mRatingBar'", RatingBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_message, "field 'mMessage' and method 'onMessageTxtChange'");
    target.mMessage = Utils.castView(view, R.id.et_message, "field 'mMessage'", EditText.class);
    messageView = view;
    // Only onTextChanged forwards the event, so each text change calls the dialog's handler once.
    // The other two callbacks are empty.
    messageWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageTxtChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(messageWatcher);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mEmail' and method 'onEmailTxtChange'");
    target.mEmail = Utils.castView(view, R.id.et_email, "field 'mEmail'", EditText.class);
    emailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTxtChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    target.ratingMessage = Utils.findRequiredViewAsType(source, R.id.ratingMessage, "field 'ratingMessage'", TextView.class);
    target.mRatingMessageView = Utils.findRequiredView(source, R.id.view_rating_message, "field 'mRatingMessageView'");
    target.mPlayStoreRatingView = Utils.findRequiredView(source, R.id.view_play_store_rating, "field 'mPlayStoreRatingView'");
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = Utils.castView(view, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onLaterClick'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate_on_play_store, "method 'onPlayStoreRateClick'");
    playStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayStoreRateClick();
      }
    });
    // The content container gets a listener too, so taps on it go to the dialog's empty handler.
    view = Utils.findRequiredView(source, R.id.container, "method 'onMainContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateUsDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingBar = null;
    target.mMessage = null;
    target.mEmail = null;
    target.ratingMessage = null;
    target.mRatingMessageView = null;
    target.mPlayStoreRatingView = null;
    target.mSubmitButton = null;

    ((TextView) messageView).removeTextChangedListener(messageWatcher);
    messageWatcher = null;
    messageView = null;
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    // The click listeners are anonymous classes that capture the dialog. Clearing them drops that
    // reference from the views.
    submitView.setOnClickListener(null);
    submitView = null;
    laterView.setOnClickListener(null);
    laterView = null;
    playStoreView.setOnClickListener(null);
    playStoreView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
