/*
 * Connects ContactUsDialog's layout to its fields and handlers. The constructor looks up each
 * required view by id, casts it and stores it on the dialog, then attaches click listeners or text
 * watchers that call the dialog's methods. It keeps a reference to every view it listens to, so
 * unbind can detach exactly those listeners and null the dialog's fields. unbind works once per
 * binding; a second call throws.
 */
package com.app.snapgoalapp.ui.main.contactUs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class ContactUsDialog_ViewBinding implements Unbinder {
  private ContactUsDialog target;

  private View containerClickView;

  private TextWatcher messageWatcher;

  private View messageWatchedView;

  private TextWatcher emailWatcher;

  private View emailWatchedView;

  private View sendClickView;

  private View closeClickView;

  @UiThread
  public ContactUsDialog_ViewBinding(final ContactUsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed id shows up when the views are bound.
    view = Utils.findRequiredView(source, R.id.container, "field 'mainContainer' and method 'onMainContainerClick'");
    target.mainContainer = Utils.castView(view, R.id.container, "field 'mainContainer'", RelativeLayout.class);
    containerClickView = view;
    // Debouncing listeners drop a click that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_message, "field 'et_message' and method 'onMessageTxtChange'");
    target.et_message = Utils.castView(view, R.id.et_message, "field 'et_message'", EditText.class);
    messageWatchedView = view;
    // Only onTextChanged is forwarded; TextWatcher requires the before and after callbacks, but
    // they do nothing here.
    messageWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMessageTxtChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(messageWatcher);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'onEmailTxtChange'");
    target.et_email = Utils.castView(view, R.id.et_email, "field 'et_email'", EditText.class);
    emailWatchedView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTxtChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'send' and method 'onSendClick'");
    target.send = Utils.castView(view, R.id.btn_send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    // The close view only gets a listener and is not stored on the dialog, because the dialog
    // declares no field for it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsDialog target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's view fields, so the dialog holds no references to the old views.
    target.mainContainer = null;
    target.et_message = null;
    target.et_email = null;
    target.send = null;

    // Listeners are removed from the views saved at bind time, so removal still works after the
    // dialog's own fields have been nulled.
    containerClickView.setOnClickListener(null);
    containerClickView = null;
    ((TextView) messageWatchedView).removeTextChangedListener(messageWatcher);
    messageWatcher = null;
    messageWatchedView = null;
    ((TextView) emailWatchedView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailWatchedView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
