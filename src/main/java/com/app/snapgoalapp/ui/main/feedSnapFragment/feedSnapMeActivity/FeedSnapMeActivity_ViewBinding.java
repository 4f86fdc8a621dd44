/*
 * Connects the views of a FeedSnapMeActivity layout to the activity's fields and click handlers,
 * and later undoes every link. The constructor looks up each required view by resource ID under a
 * root view, casts it to its field type and stores it in the activity. Views that have handlers
 * also get a ButterKnife debouncing click listener or a long-click listener that calls straight
 * into the activity. Those views are kept in this object's own fields, because unbind still needs
 * them after it has cleared the activity's fields. Construct on the UI thread after the layout is
 * set, and call unbind once when the views are discarded.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.custom.SwipeBackLayout;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.like.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedSnapMeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private FeedSnapMeActivity target;

  /**
   * Each of these holds a view that got a listener, so unbind can remove that listener later;
   * views that are only assigned to activity fields need no entry here.
   */
  private View statusContainerView;

  private View reverseView;

  private View skipView;

  private View stopView;

  private View userPicView;

  private View commentActionContainerView;

  private View userNameView;

  private View viewsContainerView;

  private View upperLayoutView;

  private View btnBackView;

  private View buttonEmojiView;

  private View btnSendCommentView;

  private View btnHideCommentLayoutView;

  private View cancelBtnView;

  private View optionBtnView;

  private View shareActionContainerView;

  private View containerTeamView;

  /**
   * Binds against the window's decor view, the root of the whole window, so the activity's content
   * view must already be set or the required lookups below fail.
   */
  @UiThread
  public FeedSnapMeActivity_ViewBinding(FeedSnapMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an ID is missing under source, or the view has the wrong
   * class, ButterKnife throws an IllegalStateException whose message includes the quoted
   * description. If that happens partway, fields and listeners bound before the failing line stay
   * set on the activity, and no Unbinder is returned to undo them.
   */
  @UiThread
  public FeedSnapMeActivity_ViewBinding(final FeedSnapMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is the pattern for views that need both a typed field
    // and a listener; the untyped view is what gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.statusContainer, "field 'statusContainer' and method 'onStatusContainerClick'");
    target.statusContainer = Utils.castView(view, R.id.statusContainer, "field 'statusContainer'", LinearLayout.class);
    statusContainerView = view;
    // DebouncingOnClickListener turns off all such listeners after one click until the main thread
    // posts them back on, so a fast double tap, or taps on two bound views in the same frame,
    // reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusContainerClick();
      }
    });
    // Views without handlers are found and cast in one step and are only assigned to the activity.
    target.layoutprogressing = Utils.findRequiredViewAsType(source, R.id.layoutprogressing, "field 'layoutprogressing'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivFollowing = Utils.findRequiredViewAsType(source, R.id.ivFollowing, "field 'ivFollowing'", ImageView.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", ImageView.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btnPrev, "field 'btnPrev'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", ImageView.class);
    target.btnDownLayout = Utils.findRequiredViewAsType(source, R.id.btnDownLayout, "field 'btnDownLayout'", RipplePulseLayout.class);
    target.btnPrevLayout = Utils.findRequiredViewAsType(source, R.id.btnPrevLayout, "field 'btnPrevLayout'", RipplePulseLayout.class);
    target.btnNextLayout = Utils.findRequiredViewAsType(source, R.id.btnNextLayout, "field 'btnNextLayout'", RipplePulseLayout.class);
    target.layoutAction = Utils.findRequiredViewAsType(source, R.id.layoutAction, "field 'layoutAction'", LinearLayout.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipeBackLayout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    // The reverse view goes into a field named revers and is stored as a plain View, so no class
    // check is made for it; the description string names the field, not the ID.
    view = Utils.findRequiredView(source, R.id.reverse, "field 'revers', method 'onReverseClick', and method 'onReverseLongClick'");
    target.revers = view;
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverseClick();
      }
    });
    // The boolean from the activity matters: if onReverseLongClick returns true, the long press is
    // consumed and Android does not also deliver the click that would call onReverseClick when the
    // finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onReverseLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip', method 'onSkipClick', and method 'onSkipLongClick'");
    target.skip = view;
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onSkipLongClick();
      }
    });
    // The stop view has only a long-click handler, so a short tap on it reaches no handler bound
    // here, and unbind clears only its long-click listener.
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onStopLongClick'");
    target.stop = view;
    stopView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onStopLongClick();
      }
    });
    target.storyImg = Utils.findRequiredViewAsType(source, R.id.storyImg, "field 'storyImg'", ImageView.class);
    // Field names and IDs differ here and below (playerStreaming to playerView, teamLogo to
    // storyLogo, viewsNumTxt to viewsNum, pause_relative_layout, navigation_icons_ll, blur_view),
    // so a renamed layout ID must be changed in the R.id reference, not the field.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerStreaming, "field 'playerView'", PlayerView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
    // userPic, userName and viewsContainer all call onProfileContainerClick, so a tap on any of
    // the three runs the same handler; each still needs its own listener and saved view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.userPic, "field 'userPic' and method 'onProfileContainerClick'");
    target.userPic = Utils.castView(view, R.id.userPic, "field 'userPic'", CircleImageView.class);
    userPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileContainerClick();
      }
    });
    target.likeActionContainer = Utils.findRequiredViewAsType(source, R.id.likeActionContainer, "field 'likeActionContainer'", LinearLayout.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", LikeButton.class);
    view = Utils.findRequiredView(source, R.id.commentActionContainer, "field 'commentActionContainer' and method 'onCommentContainerClick'");
    target.commentActionContainer = Utils.castView(view, R.id.commentActionContainer, "field 'commentActionContainer'", LinearLayout.class);
    commentActionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentContainerClick();
      }
    });
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    target.storyLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'storyLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onProfileContainerClick'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileContainerClick();
      }
    });
    target.usernameHolder = Utils.findRequiredViewAsType(source, R.id.usernameHolder, "field 'usernameHolder'", RelativeLayout.class);
    // viewsContainer is the third view wired to onProfileContainerClick, while profileContainer,
    // bound a few lines below, gets no listener here.
    view = Utils.findRequiredView(source, R.id.viewsContainer, "field 'viewsContainer' and method 'onProfileContainerClick'");
    target.viewsContainer = Utils.castView(view, R.id.viewsContainer, "field 'viewsContainer'", LinearLayout.class);
    viewsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileContainerClick();
      }
    });
    target.profileContainer = Utils.findRequiredViewAsType(source, R.id.profileContainer, "field 'profileContainer'", LinearLayout.class);
    target.viewsNum = Utils.findRequiredViewAsType(source, R.id.viewsNumTxt, "field 'viewsNum'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upperLayout, "field 'upperLayout' and method 'onUpperLayoutClick'");
    target.upperLayout = Utils.castView(view, R.id.upperLayout, "field 'upperLayout'", RelativeLayout.class);
    upperLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpperLayoutClick();
      }
    });
    target.layoutAddcomment = Utils.findRequiredViewAsType(source, R.id.layoutAddcomment, "field 'layoutAddcomment'", RelativeLayout.class);
    // btnBack calls onHideCommentContainerClick rather than a back handler, so its behaviour sits
    // with the comment-panel handling in the activity.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onHideCommentContainerClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideCommentContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEmoji, "field 'buttonEmoji' and method 'onbtnEmojiClick'");
    target.buttonEmoji = Utils.castView(view, R.id.buttonEmoji, "field 'buttonEmoji'", ImageView.class);
    buttonEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnEmojiClick();
      }
    });
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layoutVideo, "field 'layoutVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onSendCommentClicked'");
    target.btnSendComment = Utils.castView(view, R.id.btnSendComment, "field 'btnSendComment'", CardView.class);
    btnSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHideCommentLayout, "field 'btnHideCommentLayout' and method 'onbtnHideCommentLayoutClick'");
    target.btnHideCommentLayout = Utils.castView(view, R.id.btnHideCommentLayout, "field 'btnHideCommentLayout'", CardView.class);
    btnHideCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnHideCommentLayoutClick();
      }
    });
    target.edComment = Utils.findRequiredViewAsType(source, R.id.edComment, "field 'edComment'", EditText.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    // layoutComments, like swipeBackLayout above and rightBackLayout and leftBackLayout below,
    // must be a SwipeBackLayout in the layout or the class check throws.
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layoutComments, "field 'layoutComments'", SwipeBackLayout.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tvNoComments, "field 'tvNoComments'", TextView.class);
    target.gide_layout = Utils.findRequiredViewAsType(source, R.id.gide_layout, "field 'gide_layout'", RelativeLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", LinearLayout.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.optionBtn, "field 'optionBtn' and method 'onOptionClicked'");
    target.optionBtn = Utils.castView(view, R.id.optionBtn, "field 'optionBtn'", LinearLayout.class);
    optionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked();
      }
    });
    target.pauseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.pause_relative_layout, "field 'pauseRelativeLayout'", RelativeLayout.class);
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.commentIcon, "field 'commentIcon'", ImageView.class);
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.shareIcon, "field 'shareIcon'", ImageView.class);
    // The share container calls share(), the one handler bound here without an on prefix.
    view = Utils.findRequiredView(source, R.id.shareActionContainer, "field 'shareActionContainer' and method 'share'");
    target.shareActionContainer = Utils.castView(view, R.id.shareActionContainer, "field 'shareActionContainer'", LinearLayout.class);
    shareActionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerTeam, "field 'containerTeam' and method 'onContainerTeamClick'");
    target.containerTeam = Utils.castView(view, R.id.containerTeam, "field 'containerTeam'", LinearLayout.class);
    containerTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerTeamClick();
      }
    });
    // Several containers from here on are cast to CardView, so changing one of them to a plain
    // layout in the XML without changing the field type makes binding throw.
    target.navigationIconsLl = Utils.findRequiredViewAsType(source, R.id.navigation_icons_ll, "field 'navigationIconsLl'", CardView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.likeContainer, "field 'likeContainer'", CardView.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.commentContainer, "field 'commentContainer'", CardView.class);
    target.optionContainer = Utils.findRequiredViewAsType(source, R.id.optionContainer, "field 'optionContainer'", CardView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", LinearLayout.class);
    target.rightBackLayout = Utils.findRequiredViewAsType(source, R.id.rightBackLayout, "field 'rightBackLayout'", SwipeBackLayout.class);
    target.leftBackLayout = Utils.findRequiredViewAsType(source, R.id.leftBackLayout, "field 'leftBackLayout'", SwipeBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call throws at the
    // null check instead of touching the views again.
    FeedSnapMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to these views; any activity code
    // that reads one of them after unbind gets null.
    target.statusContainer = null;
    target.layoutprogressing = null;
    target.swipeRefresh = null;
    target.ivFollowing = null;
    target.ivSend = null;
    target.btnDown = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.btnDownLayout = null;
    target.btnPrevLayout = null;
    target.btnNextLayout = null;
    target.layoutAction = null;
    target.swipeBackLayout = null;
    target.revers = null;
    target.skip = null;
    target.stop = null;
    target.storyImg = null;
    target.playerView = null;
    target.progressLoading = null;
    target.userPic = null;
    target.likeActionContainer = null;
    target.likeIcon = null;
    target.commentActionContainer = null;
    target.commentNum = null;
    target.likeNum = null;
    target.storyLogo = null;
    target.userName = null;
    target.usernameHolder = null;
    target.viewsContainer = null;
    target.profileContainer = null;
    target.viewsNum = null;
    target.timeTxt = null;
    target.upperLayout = null;
    target.layoutAddcomment = null;
    target.btnBack = null;
    target.buttonEmoji = null;
    target.layoutVideo = null;
    target.btnSendComment = null;
    target.btnHideCommentLayout = null;
    target.edComment = null;
    target.rvComments = null;
    target.layoutComments = null;
    target.tvNoComments = null;
    target.gide_layout = null;
    target.seekbar = null;
    target.cancelBtn = null;
    target.optionBtn = null;
    target.pauseRelativeLayout = null;
    target.commentIcon = null;
    target.shareIcon = null;
    target.shareActionContainer = null;
    target.containerTeam = null;
    target.navigationIconsLl = null;
    target.teamName = null;
    target.likeContainer = null;
    target.commentContainer = null;
    target.optionContainer = null;
    target.header = null;
    target.blurView = null;
    target.rightBackLayout = null;
    target.leftBackLayout = null;

    // Each anonymous listener captured target, so a view that kept its listener would still
    // reference the activity; both click and long-click listeners are removed before the saved
    // view is dropped.
    statusContainerView.setOnClickListener(null);
    statusContainerView = null;
    reverseView.setOnClickListener(null);
    reverseView.setOnLongClickListener(null);
    reverseView = null;
    skipView.setOnClickListener(null);
    skipView.setOnLongClickListener(null);
    skipView = null;
    stopView.setOnLongClickListener(null);
    stopView = null;
    userPicView.setOnClickListener(null);
    userPicView = null;
    commentActionContainerView.setOnClickListener(null);
    commentActionContainerView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    viewsContainerView.setOnClickListener(null);
    viewsContainerView = null;
    upperLayoutView.setOnClickListener(null);
    upperLayoutView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    buttonEmojiView.setOnClickListener(null);
    buttonEmojiView = null;
    btnSendCommentView.setOnClickListener(null);
    btnSendCommentView = null;
    btnHideCommentLayoutView.setOnClickListener(null);
    btnHideCommentLayoutView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    optionBtnView.setOnClickListener(null);
    optionBtnView = null;
    shareActionContainerView.setOnClickListener(null);
    shareActionContainerView = null;
    containerTeamView.setOnClickListener(null);
    containerTeamView = null;
  }
}
