/*
 * Binds the views of ChatAdapter.EmptyViewHolder. The constructor finds the retry button, message
 * text and retry text in the source view, stores them in the holder's fields, and routes retry
 * clicks through a debouncing listener to onRetryClick. unbind reverses this exactly once,
 * clearing the fields and removing the listener. A second call throws.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class ChatAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.EmptyViewHolder target;

  private View retryView;

  @UiThread
  public ChatAdapter$EmptyViewHolder_ViewBinding(final ChatAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_retry is absent from the source view; the message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    // The view is kept here so that unbind can detach the click listener after the holder's fields
    // are cleared.
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
    target.retryTxt = Utils.findRequiredViewAsType(source, R.id.retryTxt, "field 'retryTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.EmptyViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails immediately instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;
    target.messageTextView = null;
    target.retryTxt = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
