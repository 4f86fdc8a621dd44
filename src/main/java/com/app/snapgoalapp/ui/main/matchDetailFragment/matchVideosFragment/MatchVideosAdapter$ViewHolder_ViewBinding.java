/*
 * Binds a video-row ViewHolder to its layout. The constructor finds the thumbnail image and the
 * title and text views by id and assigns them to the holder, and it throws if any is absent or of
 * the wrong type. unbind nulls those fields and forbids a second unbind.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class MatchVideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchVideosAdapter.ViewHolder target;

  @UiThread
  public MatchVideosAdapter$ViewHolder_ViewBinding(MatchVideosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.snapThumb = Utils.findRequiredViewAsType(source, R.id.snapThumb, "field 'snapThumb'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchVideosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above instead of touching a
    // released holder.
    this.target = null;

    target.snapThumb = null;
    target.title = null;
    target.text = null;
  }
}
