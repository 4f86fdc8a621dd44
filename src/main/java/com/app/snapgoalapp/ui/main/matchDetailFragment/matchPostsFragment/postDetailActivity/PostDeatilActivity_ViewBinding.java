/*
 * Connects a PostDeatilActivity to the views in its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches click handlers to seven
 * views, each of which calls one activity method, and keeps each clicked view in a field here.
 * Utils throws if an id is missing from the searched view tree. unbind reverses the work by
 * clearing the activity fields and removing those listeners, and it can succeed only once per
 * binding instance.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.brouding.doubletaplikeview.DoubleTapLikeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PostDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PostDeatilActivity target;

  /**
   * The views that carry click listeners are kept in these seven fields so unbind can detach the
   * listeners later, even for views the activity has no field for.
   */
  private View likeTxtView;

  private View likeIconView;

  private View scrollDownView;

  private View postCommentBtnView;

  private View shareContainerView;

  private View likeContainerView;

  private View commentContainerView;

  @UiThread
  public PostDeatilActivity_ViewBinding(PostDeatilActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDeatilActivity_ViewBinding(final PostDeatilActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView types it for the
    // activity field, and the listener goes on that same object.
    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description string only shows up in the exception message when likeTxt is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.likeTxt, "field 'likeTxt' and method 'likeTxtClick'");
    target.likeTxt = Utils.castView(view, R.id.likeTxt, "field 'likeTxt'", TextView.class);
    likeTxtView = view;
    // DebouncingOnClickListener suppresses further debounced clicks until the main thread
    // re-enables them, so a fast double tap calls likeTxtClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeTxtClick();
      }
    });
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'commentTxt'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.likeIcon, "field 'likeIcon' and method 'likeClick'");
    target.likeIcon = Utils.castView(view, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.scrollDown, "field 'scrollDown' and method 'setScrollDownClick'");
    target.scrollDown = Utils.castView(view, R.id.scrollDown, "field 'scrollDown'", CardView.class);
    scrollDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScrollDownClick();
      }
    });
    target.writeCommentEdt = Utils.findRequiredViewAsType(source, R.id.writeCommentEdt, "field 'writeCommentEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.postCommentBtn, "field 'postCommentBtn' and method 'postComment'");
    target.postCommentBtn = Utils.castView(view, R.id.postCommentBtn, "field 'postCommentBtn'", FloatingActionButton.class);
    postCommentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postComment();
      }
    });
    target.writeCommentContainer = Utils.findRequiredViewAsType(source, R.id.writeCommentContainer, "field 'writeCommentContainer'", LinearLayout.class);
    target.mDoubleTapLikeView = Utils.findRequiredViewAsType(source, R.id.layout_double_tap_like, "field 'mDoubleTapLikeView'", DoubleTapLikeView.class);
    // shareContainer, likeContainer and commentContainer only get click handlers. The activity has
    // no field for them, so they are fetched without a cast.
    view = Utils.findRequiredView(source, R.id.shareContainer, "method 'shareLink'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.likeContainer, "method 'likeContainerClick'");
    likeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.commentContainer, "method 'commentClick'");
    commentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDeatilActivity target = this.target;
    // Throwing instead of returning makes a repeated unbind visible. Because target is nulled
    // straight after this check, the next call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.thumbnail = null;
    target.title = null;
    target.likeTxt = null;
    target.commentTxt = null;
    target.detail = null;
    target.commentList = null;
    target.likeIcon = null;
    target.scrollView = null;
    target.scrollDown = null;
    target.writeCommentEdt = null;
    target.postCommentBtn = null;
    target.writeCommentContainer = null;
    target.mDoubleTapLikeView = null;

    // Each anonymous listener captures target, so removing it stops later clicks from calling into
    // the activity after unbind.
    likeTxtView.setOnClickListener(null);
    likeTxtView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
    postCommentBtnView.setOnClickListener(null);
    postCommentBtnView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
    likeContainerView.setOnClickListener(null);
    likeContainerView = null;
    commentContainerView.setOnClickListener(null);
    commentContainerView = null;
  }
}
