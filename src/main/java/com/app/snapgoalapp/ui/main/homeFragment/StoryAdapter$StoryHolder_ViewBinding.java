/*
 * Binds a StoryAdapter.StoryHolder to its match item view. The constructor finds the cover image,
 * the two team images, their card containers and the outer story card by id, and writes each one
 * into the holder. It also sends taps and long presses on the story card to the holder's handlers.
 * Every lookup is required, so a layout missing one of these ids fails at bind time rather than
 * leaving a null field. unbind reverses all of this and may run only once.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryAdapter$StoryHolder_ViewBinding implements Unbinder {
  private StoryAdapter.StoryHolder target;

  /**
   * Held so that unbind can detach the tap and long-press listeners, because the holder's own
   * container field is nulled first.
   */
  private View containerView;

  @UiThread
  public StoryAdapter$StoryHolder_ViewBinding(final StoryAdapter.StoryHolder target,
      View source) {
    this.target = target;

    View view;
    target.storyCoverImg = Utils.findRequiredViewAsType(source, R.id.storyImg, "field 'storyCoverImg'", CircleImageView.class);
    target.opposingTeamImg = Utils.findRequiredViewAsType(source, R.id.opposingTeamImg, "field 'opposingTeamImg'", ImageView.class);
    // The container id serves a field and two handlers, so it is found once as a View and then
    // cast to CardView for the field.
    view = Utils.findRequiredView(source, R.id.storyContainer, "field 'container', method 'onItemClick', and method 'onLongItemClick'");
    target.container = Utils.castView(view, R.id.storyContainer, "field 'container'", CardView.class);
    containerView = view;
    // Rapid repeat taps are dropped by the debouncer, so a burst of taps gives one bounce and one
    // listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // StoryHolder's handler returns true, which consumes the long press so that no tap fires after
    // it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongItemClick();
      }
    });
    target.opposingContainer = Utils.findRequiredViewAsType(source, R.id.opposingContainer, "field 'opposingContainer'", CardView.class);
    target.ownerContainer = Utils.findRequiredViewAsType(source, R.id.ownerContainer, "field 'ownerContainer'", CardView.class);
    target.ownerTeamImg = Utils.findRequiredViewAsType(source, R.id.ownerTeamImg, "field 'ownerTeamImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryAdapter.StoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field resets means a second unbind throws at the check above.
    this.target = null;

    target.storyCoverImg = null;
    target.opposingTeamImg = null;
    target.container = null;
    target.opposingContainer = null;
    target.ownerContainer = null;
    target.ownerTeamImg = null;

    containerView.setOnClickListener(null);
    containerView.setOnLongClickListener(null);
    containerView = null;
  }
}
