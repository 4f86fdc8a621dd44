/*
 * Looks up the getStartedContainer frame in a view tree, stores it on the activity, and clears it
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws when the id is missing or the view is not a FrameLayout.
 */
package com.app.snapgoalapp.ui.intro;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class IntroGetStartedActivity_ViewBinding implements Unbinder {
  private IntroGetStartedActivity target;

  @UiThread
  public IntroGetStartedActivity_ViewBinding(IntroGetStartedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroGetStartedActivity_ViewBinding(IntroGetStartedActivity target, View source) {
    this.target = target;

    target.getStartedContainer = Utils.findRequiredViewAsType(source, R.id.getStartedContainer, "field 'getStartedContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroGetStartedActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getStartedContainer = null;
  }
}
