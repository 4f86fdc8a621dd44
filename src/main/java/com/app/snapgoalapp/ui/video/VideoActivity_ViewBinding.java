/*
 * Connects VideoActivity's fields and click handlers to views in its layout and undoes this in
 * unbind. The constructor looks up each id and throws an exception naming the field or method when
 * a view is missing. It keeps references to the three clickable views so that unbind can drop
 * their listeners and null the activity's view fields.
 */
package com.app.snapgoalapp.ui.video;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View goVideoBtnView;

  private View videoThumbnailView;

  private View videoLogoView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.videoToolbar, "field 'mToolbar'", Toolbar.class);
    // One view serves as both the goVideoBtn field and a click target; the debouncing listener
    // drops taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.goVideoBtn, "field 'goVideoBtn' and method 'onGoVideoBtnClick'");
    target.goVideoBtn = Utils.castView(view, R.id.goVideoBtn, "field 'goVideoBtn'", Button.class);
    goVideoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoVideoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoThumbnail, "field 'videoThumbnail' and method 'onVideoImageClick'");
    target.videoThumbnail = Utils.castView(view, R.id.videoThumbnail, "field 'videoThumbnail'", ImageView.class);
    videoThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoImageClick();
      }
    });
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
    // The logo has no field on the activity, only a click handler, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.videoLogo, "method 'onVideoLogoClick'");
    videoLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoLogoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.goVideoBtn = null;
    target.videoThumbnail = null;
    target.backIcon = null;

    goVideoBtnView.setOnClickListener(null);
    goVideoBtnView = null;
    videoThumbnailView.setOnClickListener(null);
    videoThumbnailView = null;
    videoLogoView.setOnClickListener(null);
    videoLogoView = null;
  }
}
