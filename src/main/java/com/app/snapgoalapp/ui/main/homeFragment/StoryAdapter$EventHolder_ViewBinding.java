/*
 * Connects a StoryAdapter.EventHolder to its item view with ButterKnife. The constructor looks up
 * the cover image, the card container and the event name by id and stores them in the holder's
 * fields. It then routes taps and long presses on the container to the holder's handlers. unbind
 * later clears those fields and listeners, and it may run only once per binding.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryAdapter$EventHolder_ViewBinding implements Unbinder {
  private StoryAdapter.EventHolder target;

  /**
   * Kept so that unbind can still remove both listeners after the holder's container field has
   * been nulled.
   */
  private View containerView;

  @UiThread
  public StoryAdapter$EventHolder_ViewBinding(final StoryAdapter.EventHolder target,
      View source) {
    this.target = target;

    View view;
    target.storyCoverImg = Utils.findRequiredViewAsType(source, R.id.storyImg, "field 'storyCoverImg'", CircleImageView.class);
    // One id backs a field and two handlers, so the view is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.storyContainer, "field 'container', method 'onItemClick', and method 'onLongItemClick'");
    target.container = Utils.castView(view, R.id.storyContainer, "field 'container'", CardView.class);
    containerView = view;
    // The debouncing listener ignores repeat taps that land before the main thread next runs, so a
    // fast double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's result tells Android whether the press was consumed; EventHolder returns
        // true, so no ordinary tap follows the long press.
        return target.onLongItemClick();
      }
    });
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryAdapter.EventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat unbind fail at the check above instead
    // of touching views that are already cleared.
    this.target = null;

    target.storyCoverImg = null;
    target.container = null;
    target.eventName = null;

    containerView.setOnClickListener(null);
    containerView.setOnLongClickListener(null);
    containerView = null;
  }
}
