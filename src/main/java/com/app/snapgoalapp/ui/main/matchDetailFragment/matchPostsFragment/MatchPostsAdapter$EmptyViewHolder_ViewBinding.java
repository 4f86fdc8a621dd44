/*
 * Connects the empty-state row's views to MatchPostsAdapter.EmptyViewHolder. The constructor finds
 * the retry button and message text in the inflated layout, stores them on the holder, and routes
 * retry taps to onRetryClick. unbind reverses all of it and may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchPostsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MatchPostsAdapter.EmptyViewHolder target;

  /**
   * Keeps the retry button so unbind can still detach its click listener after the holder's own
   * field is cleared.
   */
  private View view2131296402;

  @UiThread
  public MatchPostsAdapter$EmptyViewHolder_ViewBinding(
      final MatchPostsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    view2131296402 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onRetryClick call.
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
    MatchPostsAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;
    target.messageTextView = null;

    // Removing the listener drops the button's reference back to the holder that the anonymous
    // listener captured.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
