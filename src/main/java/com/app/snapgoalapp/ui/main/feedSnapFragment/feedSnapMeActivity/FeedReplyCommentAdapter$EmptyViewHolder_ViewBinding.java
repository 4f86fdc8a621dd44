/*
 * Binds the empty-state holder of the reply-comment adapter to its inflated layout and later
 * releases it. The constructor finds the retry button and message text inside source, stores them
 * in the holder's fields and sends debounced clicks on the button to the holder's retry handler.
 * unbind clears the same fields and detaches that listener.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class FeedReplyCommentAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private FeedReplyCommentAdapter.EmptyViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's own button
   * field has been nulled.
   */
  private View retryButtonView;

  @UiThread
  public FeedReplyCommentAdapter$EmptyViewHolder_ViewBinding(
      final FeedReplyCommentAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedReplyCommentAdapter.EmptyViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;
    target.messageTextView = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
