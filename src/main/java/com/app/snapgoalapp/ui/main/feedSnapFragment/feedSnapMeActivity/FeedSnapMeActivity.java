/*
 * Full-screen viewer that plays a list of snaps one at a time. Photos show for five seconds and
 * videos for their length, while a CountDownTimer moves the seek bar. The snap list, start index
 * and feed type come from the launch extras. setSnapData loads the snap at nIndex, refreshes its
 * counters, comments and share link, and asks the presenter for another page when few snaps
 * remain. Taps, swipes, timer expiry and the end of a video move nIndex forward or back and call
 * setSnapData again; moving past the last snap, or back from the first, finishes the activity. The
 * presenter carries out likes, follows, comments and reports and calls back through the view
 * methods, and the ids of viewed snaps are sent when the activity pauses.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArraySet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.data.network.model.ViewSnapModel;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.service.uploadSnapService.ServiceUploadInterface;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.custom.SwipeBackLayout;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.ColoredUtils;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.FacebookAnalyticsHelper;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements the player and gesture listener interfaces itself, so the ExoPlayer state callbacks
 * and the GestureDetector built in setUpPlayer report straight to this activity.
 */
public class FeedSnapMeActivity extends BaseActivity implements FeedSnapMeMvpView, Player.EventListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final String TAG = "FeedSnapMeActivity";
    public static final int ANIM_ITEM_DURATION = 1000;
    public static final int ITEM_DELAY = 300;
    private static final int SHARE_SHEET_REQ_CODE = 21;
    public static final int STARTUP_DELAY = 300;
    /**
     * Screen height and width in pixels, read from the display metrics in onCreate; nWidth splits
     * the tap area into left and right halves.
     */
    public int nHeight;
    /**
     * Timer ticks elapsed for the current snap, written into the seek bar on each tick; being
     * static, it is shared by every instance of the activity.
     */
    static int counter;
    public int nWidth;
    public String userId = null;
    public PageName currentPage = PageName.MySnaps;
    SimpleExoPlayer player;
    /**
     * Snaps in play order: the launch extras fill it first and updateSnaps appends later pages, so
     * earlier indices stay valid while it grows.
     */
    ArrayList<SnapModel> snapList = new ArrayList<>();
    /**
     * Position of the shown snap in snapList; it stays -1 until onCreate reads the "index" extra.
     */
    int nIndex = -1;
    SnapsResponse snapsResponse;
    DataSource.Factory dataSourceFactory;
    DateOperations dateOperations;
    GestureDetector detector;
    /**
     * Runs runnableShowImage, which advances past a photo; loadPhoto replaces it with a new
     * Handler each time a photo loads.
     */
    Handler handler = new Handler();
    Runnable runnableShowImage;
    CountDownTimer countDownTimer;
    @SuppressLint("NewApi")
    ArraySet<String> selectedIds = new ArraySet<>();
    @SuppressLint("NewApi")
    ArraySet<String> storyIds = new ArraySet<>();
    private Bundle bundle;
    private long snapId;
    private long teamId;
    private boolean tabOn;
    /**
     * Page counter sent with every feed request from setSnapData; it grows by one per request, not
     * by limit.
     */
    private long offset = 0;
    private long limit = 10;
    /**
     * True while a feed page request is outstanding, so setSnapData sends no second request;
     * updateSnaps clears it only when a non-empty page arrives.
     */
    private boolean paginationFlag = false;
    private boolean flag = false;
    /**
     * Set while the video is paused by the comment panel, by pausePlayer or by a long press, so
     * skipClick can tell a release that ends a hold from a plain tap.
     */
    private boolean isWasLong = false;
    private boolean isPlayed = false;
    private String type = "FOLLOW";
    /**
     * When true, the next STATE_READY from the player starts a fresh timer from zero; pause and
     * resume paths set it false so a rebuffer does not restart the seek bar.
     */
    private boolean timerStateFlag = true;
    /**
     * Time of the last ACTION_DOWN on the pause layer, used to tell a quick tap from a hold.
     */
    long deltaTime = 0L;
    private boolean animationStarted = false;
    /**
     * True while the share chooser is open, so onPause, onStop and onResume leave the player and
     * the timer alone.
     */
    private boolean isSharing = false;
    /**
     * Bottom margin in pixels for the comment box while the keyboard is up, converted from
     * EstimatedKeyboardDP in initComments.
     */
    int estimatedKeyboardHeight;
    // Lifts the comment box above the soft keyboard while the keyboard is shown.
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int navigationBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = navigationBarId > 0 ? getResources().getDimensionPixelSize(navigationBarId) : 0;
            int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The keyboard takes the root height not covered by the bars or the visible frame: for
            // a root of 1920 with bars of 63 and 126 and a visible frame of 1731 this gives 0, but
            // with a visible frame of 1000 it gives 731.
            int keyboardHeight = layoutComments.getRootView().getHeight() - (statusBarHeight + navigationBarHeight + rect.height());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutAddcomment.getLayoutParams();
            int bottomMargin = params.bottomMargin;
            if (keyboardHeight <= 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                // Uses the fixed estimate rather than the measured keyboardHeight, so the margin
                // is the same on every keyboard size.
                params.setMargins(0, 0, 0, estimatedKeyboardHeight);
            }
            if (params.bottomMargin != bottomMargin) // a new layout only when the margin changes, not on every layout
                layoutAddcomment.setLayoutParams(params);
        }
    };
    private final int DefaultKeyboardDP = 100 + 100;
    /**
     * 200 dp plus 80 on Lollipop and later, or plus 32 before it, giving 280 or 232 dp.
     */
    private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 80 : 32);
    /**
     * Reset to false by setSnapData for each new snap; onCommentContainerClick fetches a comment
     * page only while it is false.
     */
    private boolean getCommentClicked = false;
    Dialog pDialog = null;
    /**
     * Request code handed to the install prompt in generateLink; onActivityResult checks for the
     * same value, 101.
     */
    private final int activity_ret_code = 101;
    private String sharedUrl = null;
    /**
     * Stops the comment scroll listener from asking for more pages: set when a request starts, and
     * left true by updateFeedCommentList when a page comes back empty.
     */
    boolean mIsLoading = false;
    /**
     * Page number for comment requests, starting at 0 for each snap and growing by one with each
     * page received.
     */
    long commentsOffset = 0L;
    long commentsSnapId = 0L;
    /**
     * Viewer id passed with comment requests, "0" when the presenter has no user id.
     */
    String snapUserId = "0";

    @Inject
    FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter;
    @Inject
    FeedCommentAdapter feedCommentAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.blur_view)
    LinearLayout blurView;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnDown)
    ImageView btnDown;
    @BindView(R.id.btnDownLayout)
    RipplePulseLayout btnDownLayout;
    @BindView(R.id.btnHideCommentLayout)
    CardView btnHideCommentLayout;
    @BindView(R.id.btnNext)
    ImageView btnNext;
    @BindView(R.id.btnNextLayout)
    RipplePulseLayout btnNextLayout;
    @BindView(R.id.btnPrev)
    ImageView btnPrev;
    @BindView(R.id.btnPrevLayout)
    RipplePulseLayout btnPrevLayout;
    @BindView(R.id.btnSendComment)
    CardView btnSendComment;
    @BindView(R.id.buttonEmoji)
    ImageView buttonEmoji;
    @BindView(R.id.cancelBtn)
    LinearLayout cancelBtn;
    @BindView(R.id.commentActionContainer)
    LinearLayout commentActionContainer;
    @BindView(R.id.commentContainer)
    CardView commentContainer;
    @BindView(R.id.commentIcon)
    ImageView commentIcon;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.containerTeam)
    LinearLayout containerTeam;
    @BindView(R.id.edComment)
    EditText edComment;
    @BindView(R.id.gide_layout)
    RelativeLayout gide_layout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.ivFollowing)
    ImageView ivFollowing;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.layoutAction)
    LinearLayout layoutAction;
    @BindView(R.id.layoutAddcomment)
    RelativeLayout layoutAddcomment;
    @BindView(R.id.layoutComments)
    SwipeBackLayout layoutComments;
    @BindView(R.id.layoutVideo)
    FrameLayout layoutVideo;
    @BindView(R.id.layoutprogressing)
    LinearLayout layoutprogressing;
    @BindView(R.id.leftBackLayout)
    SwipeBackLayout leftBackLayout;
    @BindView(R.id.likeActionContainer)
    LinearLayout likeActionContainer;
    @BindView(R.id.likeContainer)
    CardView likeContainer;
    @BindView(R.id.likeIcon)
    LikeButton likeIcon;
    @BindView(R.id.likeNum)
    TextView likeNum;
    @BindView(R.id.navigation_icons_ll)
    CardView navigationIconsLl;
    @BindView(R.id.optionBtn)
    LinearLayout optionBtn;
    @BindView(R.id.optionContainer)
    CardView optionContainer;
    @BindView(R.id.pause_relative_layout)
    RelativeLayout pauseRelativeLayout;
    @BindView(R.id.playerStreaming)
    PlayerView playerView;
    @BindView(R.id.profileContainer)
    LinearLayout profileContainer;
    @BindView(R.id.progressLoading)
    ProgressBar progressLoading;
    @BindView(R.id.reverse)
    View revers;
    @BindView(R.id.rightBackLayout)
    SwipeBackLayout rightBackLayout;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.shareActionContainer)
    LinearLayout shareActionContainer;
    @BindView(R.id.shareIcon)
    ImageView shareIcon;
    @BindView(R.id.skip)
    View skip;
    @BindView(R.id.statusContainer)
    LinearLayout statusContainer;
    @BindView(R.id.stop)
    View stop;
    @BindView(R.id.storyImg)
    ImageView storyImg;
    @BindView(R.id.teamLogo)
    ImageView storyLogo;
    @BindView(R.id.swipeBackLayout)
    SwipeBackLayout swipeBackLayout;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.timeTxt)
    TextView timeTxt;
    @BindView(R.id.tvNoComments)
    TextView tvNoComments;
    @BindView(R.id.upperLayout)
    RelativeLayout upperLayout;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userPic)
    CircleImageView userPic;
    @BindView(R.id.usernameHolder)
    RelativeLayout usernameHolder;
    @BindView(R.id.viewsContainer)
    LinearLayout viewsContainer;
    @BindView(R.id.viewsNumTxt)
    TextView viewsNum;

    /**
     * Builds a bare intent; onCreate reads the "snaps", "index", "type", "offset", "userId",
     * "teamId" and "snapId" extras and needs "snaps", so callers must add them before starting it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FeedSnapMeActivity.class);
        return intent;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void updateFeedCommentList(List<SnapCommentModel> data) {
        // Hands the viewer's id to the adapter together with each page, so it can compare it with
        // comment owners.
        String currentUserId = "" + mPresenter.getUserId();
        feedCommentAdapter.addItems(data, currentUserId);

        if (feedCommentAdapter.getItemCount() < 1) {
            tvNoComments.setVisibility(View.VISIBLE);
        } else {
            tvNoComments.setVisibility(View.GONE);
        }
        swipeRefresh.setRefreshing(false);

        // An empty page means no more comments, so scrolling stops triggering requests; any
        // non-empty page allows paging again.
        mIsLoading = data.isEmpty();

        feedCommentAdapter.notifyDataSetChanged();
        // The next request asks for the following page; setSnapData resets this to 0 when the snap
        // changes.
        commentsOffset += 1;
        // When opened from a notification of type COMMENTSNAP, the comment panel opens as soon as
        // a comment page arrives.
        if (type.equals("NOTIFICATION")) {
            if (getIntent().hasExtra("notification_type")) {
                if (getIntent().getStringExtra("notification_type").equals("COMMENTSNAP")) {
                    mPresenter.onOpenCommentsClick();
                }
            }
        }
    }

    @Override
    public void addComment(SnapCommentModel comment) {
        // The comment built by the presenter gets the current user's id, name and picture here, so
        // the row can show its author before any reload.
        User me = new User();
        me.setUserId(mPresenter.getUserId());
        me.setName(mPresenter.getCurrentUserName());
        me.setImage(mPresenter.getCurrentUserProfilePicUrl());
        comment.setUser(me);
        feedCommentAdapter.addItem(comment);
        if (feedCommentAdapter.getItemCount() != 0) {
            tvNoComments.setVisibility(View.GONE);
            // Scrolls to the top of the list and hides the empty-state text whenever the list now
            // has rows.
            rvComments.scrollToPosition(0);
        }
        resetBoxComment();
    }

    @Override
    public void deleteComment(long posParent, long posChild, SnapCommentModel commentModel) {
        feedCommentAdapter.removeItem(posParent, posChild, commentModel);
    }

    /**
     * Clearing the tag drops any reply target, so the next comment is sent as a top-level one.
     */
    private void resetBoxComment() {
        edComment.setTag("");
        edComment.setText("");
        edComment.setHint(getString(R.string.add_a_comment));

    }

    @OnClick(R.id.btnSendComment)
    void onSendCommentClicked() {
        hideKeyboard();

        String commentBody = edComment.getText().toString().trim();
        // Reads the current snap before validating, so nIndex must point into snapList when the
        // send button is pressed.
        SnapModel snap = snapList.get(nIndex);

        // Accepts trimmed text of 1 to 255 characters: "  hi " becomes "hi" with length 2 and is
        // sent, while blank text or 256 characters only show a toast.
        if (!(commentBody.length() < 1 || commentBody.length() > 255)) {

            String currentUserId = "" + mPresenter.getUserId();
            String parentId1 = edComment.getTag() == null ? "" : edComment.getTag().toString();

            // The tag holds the id of the comment being answered, set in replayToComment; with no
            // tag or an empty one, parent "0" makes this a top-level comment.
            String parentId = parentId1.isEmpty() ? "0" : parentId1;
            mPresenter.addComment(currentUserId, "" + snap.getId(), parentId, commentBody);
            FacebookAnalyticsHelper.getInstance().sendEngagementEvent("snapCommented", String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), String.valueOf(snapList.get(nIndex).getId()));
            resetBoxComment();
        } else {
            Toast.makeText(this, "invalid comment length", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.buttonEmoji)
    void onbtnEmojiClick() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard with SHOW_FORCED, so a second tap on the emoji button hides it
        // again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @OnClick(R.id.btnHideCommentLayout)
    void onbtnHideCommentLayoutClick() {
        hideCommentLayout();
    }

    @OnClick(R.id.upperLayout)
    void onUpperLayoutClick() {
        hideCommentLayout();
    }

    @OnClick(R.id.btnDown)
    void onHideCommentContainerClick() {
        hideCommentLayout();
    }

    @OnClick(R.id.commentContainer)
    void onCommentContainerClick() {
        // Clearing timerStateFlag makes hideCommentLayout resume the paused snap when the panel
        // closes; the presenter then decides whether to show the panel.
        timerStateFlag = false;
        if (!getCommentClicked) {
            getMoreSnapComment();
        }
        mPresenter.onOpenCommentsClick();
    }
    /**
     * Closes the comment panel with the slide-down animation, then restarts the video, reposts the
     * photo runnable and clears the comment box; when timerStateFlag is false it first resumes the
     * snap, even if the panel is already hidden.
     */
    public void hideCommentLayout() {
        if (!timerStateFlag)
            pauseAndResumeSnap(false);
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        if (layoutComments.getVisibility() == View.VISIBLE) {
            // The panel is hidden only in onAnimationEnd, so it stays visible while it slides out.
            layoutComments.startAnimation(bottomDown);
            bottomDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    layoutComments.setVisibility(View.GONE);
                    // Brings the swipe-to-close sensitivity back to 0.3 after showCommentLayout
                    // raised it to 1.0 for the open panel.
                    swipeBackLayout.setSwipeBackFactor(0.3f);
                }
            });
            // runShowImage waits a full five seconds again, not the time left before the panel
            // opened.
            runPlayer();
            runShowImage();
            resetBoxComment();
            hideKeyboard();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs the entry animation on window focus; while animationStarted is false this repeats
        // on each focus gain.
        if (hasFocus && !animationStarted) {
            animate();
            super.onWindowFocusChanged(hasFocus);
        }
    }


    private void animate() {
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        // Animates every child of the container; the start delay grows with the child's position,
        // so the children come in one after another.
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            ViewPropertyAnimatorCompat viewAnimator;
            if (!(v instanceof Button)) {
                // Start delay is 300 times the index plus 500 ms, so the third child (i = 2)
                // starts at 1100 ms; the later translationY(0) replaces the 50 target, so views
                // settle at their laid-out position.
                viewAnimator = ViewCompat.animate(v)
                        .translationY(50)
                        .alpha(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(1000)
                        .translationY(0)
                        .alpha(1);
            } else {
                // Buttons scale to full size over 500 ms instead of sliding in.
                viewAnimator = ViewCompat.animate(v)
                        .scaleY(1)
                        .scaleX(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(500);
            }
            viewAnimator.setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    public void showCommentLayout() {

        // Uses the "nothing" animation resource, so the panel appears without the slide used when
        // hiding it.
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.nothing);

        if (layoutComments.getVisibility() == View.GONE) {
            layoutComments.setVisibility(View.VISIBLE);
            layoutComments.startAnimation(bottomUp);
            rvComments.animate();
            // While the panel is open a full-length swipe is needed to close the viewer, so
            // scrolling comments does not dismiss it.
            swipeBackLayout.setSwipeBackFactor(1.0f);
            pausePlayer();
            pauseShowImage();
        }
    }

    /**
     * Pauses the video without releasing it and marks isWasLong; with no player, after onPause, it
     * does nothing.
     */
    public void pausePlayer() {
        if (player == null)
            return;
        isWasLong = true;
        player.setPlayWhenReady(false);
    }

    public void runPlayer() {
        if (player == null)
            return;
        isWasLong = false;
        player.setPlayWhenReady(true);
    }

    /**
     * Drops every pending callback on the handler, including runnableShowImage, so a shown photo
     * stops advancing.
     */
    public void pauseShowImage() {
        try {
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the first-run guide with pulsing arrow hints once, then stores the flag through the
     * presenter so later launches hide the guide at once.
     */
    private void setGuideLine() {
        if (!mPresenter.getGideLineSnapFlag()) {
            pausePlayer();
            // Sets the arrow rotations to match the layout direction, so in RTL the previous arrow
            // is turned 180 degrees and the next arrow stays at 0.
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                btnPrev.setRotation(180);
                btnNext.setRotation(0);
            } else {
                btnNext.setRotation(180);
                btnPrev.setRotation(0);
            }
            View.OnTouchListener onTouchListener =
                    (v, event) -> {
                        gide_layout.setVisibility(View.GONE);
                        btnDownLayout.stopRippleAnimation();
                        btnNextLayout.stopRippleAnimation();
                        btnPrevLayout.stopRippleAnimation();
                        runPlayer();
                        return true;
                    };
            gide_layout.setOnTouchListener(onTouchListener);
            btnDownLayout.startRippleAnimation();
            btnNextLayout.startRippleAnimation();
            btnPrevLayout.startRippleAnimation();
            YoYo.with(Techniques.SlideInDown)
                    .duration(2000)
                    .playOn(btnDownLayout);
            mPresenter.setGideLineSnapFlag(true);
        } else {
            gide_layout.setVisibility(View.GONE);

        }
    }

    /**
     * Reposts the photo-advance runnable with a fresh five-second delay; it does nothing before
     * loadPhoto has created the runnable.
     */
    public void runShowImage() {
        try {
            if (handler != null) {
                if (runnableShowImage != null)
                    handler.postDelayed(runnableShowImage, 5000);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle saveInstanceState) {
        // Order matters here: views are bound and the presenter attached before setGuideLine,
        // which reads a presenter flag, and the player exists before setSnapData runs from
        // onResume.
        super.onCreate(saveInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_feed_snap_me);
        ButterKnife.bind(this);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Injection must come before mPresenter and feedCommentAdapter are used, since
            // ButterKnife binds only views.
            component.inject(this);
        }
        mPresenter.onAttach(this);
        setGuideLine();

        // Stores the application context in a static field; the comment scroll listener uses it to
        // check the network.
        SnapGoalUtil.userContext = this.getApplicationContext();
        dateOperations = new DateOperations(this);

        setUpPlayer();
        bundle = getIntent().getExtras();
        // Requires the "snaps" extra: a missing bundle or response throws here before the list is
        // filled.
        snapsResponse = (SnapsResponse) bundle.getSerializable("snaps");
        nIndex = bundle.getInt("index", 0);
        type = bundle.getString("type");
        // Reads "offset" as an int, so feed paging resumes from the page count the caller passed,
        // or 0 if it is missing.
        offset = bundle.getInt("offset");
        userId = bundle.getString("userId");
        teamId = bundle.getLong("teamId");
        snapId = bundle.getLong("snapId");

        this.snapList.addAll(snapsResponse.getSnaps());

        FacebookAnalyticsHelper.getInstance().sendSnapClickedEvent(String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), String.valueOf(snapId));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        nHeight = metrics.heightPixels;
        nWidth = metrics.widthPixels;

        // Sets the same fling speed limit of 100 on the left and right edge layouts.
        leftBackLayout.setAutoFinishedVelocityLimit(100);
        rightBackLayout.setAutoFinishedVelocityLimit(100);

        // Mirrors the swipe layouts, user name and send arrow for right-to-left locales, so a
        // swipe keeps the same meaning relative to reading direction.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            swipeBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            layoutComments.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            ivSend.setRotation(180);
            rightBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            leftBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            userName.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            ivSend.setRotation(0);
            swipeBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            layoutComments.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            rightBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            leftBackLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            userName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        swipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewSwipeFinished(View v, boolean isEnd) {
                if (isEnd) {

                    Log.d(TAG, "finish:onViewSwipeFinished" + nIndex);
                    finish();
                } else {
                    pauseAndResumeSnap(false);
                }
            }

            @Override
            public void onViewPositionChanged(View v, float xrel, float yrel) {
            }
        });
        // Starts SyncService with its start action each time the viewer is created.
        Intent intent = new Intent(FeedSnapMeActivity.this, SyncService.class);
        intent.setAction("SyncService.StartService");
        startService(intent);
        // Listeners and the comment list are set up before onResume, which calls setSnapData and
        // loads the first comments through them.
        likeClick();
        initComments();
        setOnPauselongClickListener();
        // In LTR a finished swipe on the right edge goes to the next snap, in RTL to the previous
        // one; moving past either end of the list finishes the activity.
        rightBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewSwipeFinished(View v, boolean isEnd) {
                if (isEnd) {
                    // With timerStateFlag false, hideCommentLayout first resumes the old timer;
                    // setSnapData then cancels it and sets the flag back to true for the new snap.
                    timerStateFlag = false;
                    seekbar.setProgress(0);
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        hideCommentLayout();
                        if (nIndex > 0) {
                            // Records the snap being left as viewed before nIndex moves.
                            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                            nIndex = nIndex - 1;
                            setSnapData(snapList.get(nIndex));
                        } else {
                            Log.d(TAG, "finish:onViewSwipeFinished " + nIndex);
                            finish();
                        }

                    } else {
                        if (nIndex == snapList.size() - 1) {
                            Log.d(TAG, "finish:onViewSwipeFinished 2: " + nIndex);
                            finish();
                        } else {
                            hideCommentLayout();
                            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                            nIndex = nIndex + 1;
                            setSnapData(snapList.get(nIndex));
                        }
                    }
                } else {
                    pauseAndResumeSnap(false);
                }
            }

            @Override
            public void onViewPositionChanged(View v, float xrel, float yrel) {
            }
        });
        // Mirror of the right edge: in LTR a finished swipe goes to the previous snap, in RTL to
        // the next one.
        leftBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewSwipeFinished(View v, boolean isEnd) {
                if (isEnd) {
                    // Ignores the swipe when nIndex has already run past the list, for example
                    // after a timer has moved it to snapList.size().
                    if (nIndex>=snapList.size())
                    return;
                    timerStateFlag = false;
                    seekbar.setProgress(0);
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        if (nIndex == snapList.size() - 1) {
                            Log.d(TAG, "finish:onViewSwipeFinished 3: " + nIndex);
                            finish();
                        } else {
                            hideCommentLayout();
                            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                            nIndex = nIndex + 1;
                            setSnapData(snapList.get(nIndex));
                        }
                    } else {
                        hideCommentLayout();
                        if (nIndex > 0) {
                            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                            nIndex = nIndex - 1;
                            setSnapData(snapList.get(nIndex));
                        } else {
                            Log.d(TAG, "finish:onViewSwipeFinished 4: " + nIndex);
                            finish();
                        }
                    }

                } else {
                    pauseAndResumeSnap(false);
                }
            }

            @Override
            public void onViewPositionChanged(View v, float xrel, float yrel) {
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isSharing)
            return;
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * A press pauses the snap, and the release either moves or resumes: a release within 250 ms
     * counts as a tap and moves by screen half, while a longer hold just resumes.
     */
    public void setOnPauselongClickListener() {
        pauseRelativeLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if ((new Date().getTime() - deltaTime) < 250) {
                    // For a width of 1080, a tap at x = 300 is below 540, so in LTR it goes back
                    // and in RTL it goes forward.
                    if (event.getX() < (nWidth / 2)) {
                        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                            onSkipClick();
                        else
                            onReverseClick();
                    } else {
                        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                            onReverseClick();
                        else
                            onSkipClick();
                    }
                } else
                    pauseAndResumeSnap(false);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stores the press time that the release compares against, and pauses the video
                // and timer for as long as the finger stays down.
                deltaTime = new Date().getTime();
                pauseAndResumeSnap(true);
            }
            return true;
        });
    }

    /**
     * Milliseconds left on the running timer, saved on each tick; pauseAndResumeSnap restarts from
     * this value, and being static it is shared across instances.
     */
    static long lKeeper;
    static int maxDuration;

    /**
     * Starts a fresh seek-bar timer for a snap of playerMaxDuration seconds that ticks every 50
     * ms; it does nothing once the activity is finishing.
     */
    private void startTimer(int playerMaxDuration) {
        if (isFinishing())
            return;
        maxDuration = playerMaxDuration;
        // For a 5 s photo, timerCount is 5000 ms and the bar has 100 steps; for a video of 8 s it
        // is 8000 ms and 160 steps.
        int timerCount = playerMaxDuration * 1000;
        int num = timerCount / 50;
        seekbar.setMax(num);
        seekbar.setProgress(0);
        // Starts at 4, so the bar shows four steps of progress at once and counts up from there.
        counter = 4;
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Any older timer is cancelled first so two timers never move the same seek bar.
        countDownTimer = new CountDownTimer(timerCount, 50) {
            public void onTick(long millisUntilFinished) {

                lKeeper = millisUntilFinished;
                counter++;
                seekbar.setProgress(counter);

            }

            public void onFinish() {
                counter = 0;
                timerStateFlag = true;
                hideCommentLayout();
                // When the time runs out the current snap is recorded as viewed, then nIndex moves
                // forward and setSnapData shows the next snap, or the viewer finishes after the
                // last one.
                if (snapList.size() - 1 >= nIndex) {
                    saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                    saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                } else {
                    Log.d(TAG, "finish:onFinish 2: " + nIndex);
                    finish();
                }
                nIndex = nIndex + 1;
                if (nIndex < snapList.size()) {
                    setSnapData(snapList.get(nIndex));
                } else {
                    Log.d(TAG, "finish:onFinish 3 : " + nIndex);
                    finish();
                }
            }
        }.start();
    }

    /**
     * Continues the current snap with lPlayer milliseconds left; counter is not reset, so the bar
     * carries on from where it paused.
     */
    private void resumeTimer(long lPlayer) {

        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(lPlayer, 50) {

            public void onTick(long millisUntilFinished) {
                lKeeper = millisUntilFinished;
                counter++;
                seekbar.setProgress(counter);
                Log.d(TAG, "onTick:getProgress " + seekbar.getProgress() + "  counter " + counter);
            }

            public void onFinish() {
                counter = 0;
                timerStateFlag = true;
                hideCommentLayout();
                if (snapList.size() - 1 >= nIndex) {
                    saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                    saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                } else {
                    Log.d(TAG, "finish:onFinish 4 : " + nIndex);
                    finish();
                }
                nIndex = nIndex + 1;
                if (nIndex < snapList.size()) {
                    // Errors while loading the next snap are logged to Crashlytics instead of
                    // stopping the timer callback.
                    try {
                        setSnapData(snapList.get(nIndex));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }

                } else {
                    Log.d(TAG, "finish:onFinish 5 : " + nIndex);
                    finish();
                }
            }
        }.start();
    }


    @Override
    public void pauseAndResumeSnap(boolean isPause) {
        timerStateFlag = false;
        if (isPause) {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
            if (countDownTimer != null)
                countDownTimer.cancel();
        } else {
            if (player != null) {
                player.setPlayWhenReady(true);
                player.getPlaybackState();
            }
            if (countDownTimer != null)
                countDownTimer.cancel();
            // Resuming always builds a new timer from lKeeper, the time left when the last tick
            // fired.
            resumeTimer(lKeeper);
        }
    }

    @Override
    public void showReportDialog() {
        // The report dialog is only built while the activity is alive; otherwise the snap paused
        // by onOptionClicked resumes.
        if (!isFinishing() && getBaseContext() != null) {
            reportDialog("SNAP", "" + snapList.get(nIndex).getId(), "" + snapList.get(nIndex).getUserId());
        } else {
            pauseAndResumeSnap(false);
        }
    }

    /**
     * Builds a report dialog for a snap or a comment; the snap stays paused while it is open and
     * resumes through the dismiss listener however the dialog closes.
     */
    public void reportDialog(String type, String snapId, String snapOwnerId) {
        final EditText text;
        final Button report;
        pDialog = new Dialog(FeedSnapMeActivity.this, R.style.PauseDialog);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        pDialog.setContentView(R.layout.report_dialog);
        text = pDialog.findViewById(R.id.edReportMessage);
        Button cancel = pDialog.findViewById(R.id.btnCancel);
        report = pDialog.findViewById(R.id.btnReport);
        LinearLayout root = pDialog.findViewById(R.id.root);


        root.setOnClickListener(view -> {
            if (pDialog != null) {
                pDialog.dismiss();
                pauseAndResumeSnap(false);
            }
        });
        // Back does not close the dialog; only cancel, a tap on the root area or a sent report
        // closes it.
        pDialog.setCancelable(false);
        // Clearing pDialog here makes the null checks in the other handlers skip a second dismiss.
        pDialog.setOnDismissListener(dialogInterface -> {
            pDialog = null;
            runPlayer();
            pauseAndResumeSnap(false);
        });
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Report stays disabled and grey while the text is empty and turns green once any
                // character is typed.
                report.setBackgroundResource(s.toString().isEmpty() ? R.drawable.bg_rounded_gray : R.drawable.bg_rounded_green);
                report.setEnabled(!s.toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (pDialog != null)
                    pDialog.dismiss();
                pauseAndResumeSnap(false);
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String reporedMessage = text.getText().toString();
                // A second guard against an empty message, which also resumes the snap while the
                // dialog stays open.
                if (reporedMessage.isEmpty()) {
                    Toast.makeText(FeedSnapMeActivity.this, R.string.explain_reason, Toast.LENGTH_SHORT).show();
                    pauseAndResumeSnap(false);
                    return;
                } else {
                    mPresenter.sendReport(type, "" + mPresenter.getUserId(), snapId, snapOwnerId, reporedMessage);
                }
                if (pDialog != null)
                    pDialog.dismiss();
            }
        });
        // A finishing activity cannot show the dialog, so it is dismissed instead of shown.
        if (!isFinishing()) {
            pDialog.show();
            pausePlayer();
        } else {
            if (pDialog != null)
                pDialog.dismiss();
        }

    }


    @OnClick(R.id.shareIcon)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void share() {
        // Hands the share tap to the presenter; showLayoutShare is the view method that opens the
        // system chooser.
        mPresenter.onShareClick();
    }

    /**
     * Builds a deep-link object for the current snap, with its data stored as JSON, and requests a
     * short link; it runs on a worker thread started by setSnapData.
     */
    private void generateLink() {
        final SnapModel snapModel = snapList.get(nIndex);
        final String snapModelString = new Gson().toJson(snapModel);
        // Cleared first, so a share during generation falls back to the snap's video address
        // instead of the previous snap's link.
        sharedUrl = null;
        final BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier("snapgoal://"+snapModel.getId())
                .setTitle(snapModel.getName())
                .setContentDescription(snapModel.getTeamName())
                .setContentImageUrl(snapModel.getShownImage())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata("snap_data", snapModelString);

        branchUniversalObject.listOnGoogleSearch(this);

        LinkProperties linkProperties = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .addControlParameter("$desktop_url", "https://play.google.com/store/apps/details?id=com.app.snapgoalapp")
                .addControlParameter("$ios_url", "https://itunes.apple.com/us/app/snapgoal/id934794333?mt=8");

        Branch.showInstallPrompt(FeedSnapMeActivity.this, activity_ret_code, branchUniversalObject);

        // The callback fills sharedUrl only on success; on error the share falls back to the
        // snap's HLS address.
        branchUniversalObject.generateShortUrl(this, linkProperties, (url, error) -> {
            if (error == null) {
                sharedUrl = url;
            } else {
                sharedUrl = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches activity_ret_code, the code the install prompt was started with; the result
        // is only logged.
        if (requestCode == 101) {
            Log.d(TAG, "onActivityResult: " + data);
        }
    }

    private void initComments() {
        // Replaces the injected manager with a fresh vertical one; the scroll listener below reads
        // this instance.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(
                this, R.anim.layout_animation_from_down);

        rvComments.setLayoutAnimation(animationController);
        rvComments.setLayoutManager(mLayoutManager);
        rvComments.setHasFixedSize(true);
        rvComments.setNestedScrollingEnabled(true);
        rvComments.setAdapter(feedCommentAdapter);

        feedCommentAdapter.setListener(new FeedCommentAdapter.RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position, boolean checked, SnapCommentModel commentModel) {
                // Updates the liked flag on the model at once, then sends the like to the
                // presenter with the viewer's id.
                commentModel.setLikedByUser(checked);
                String currentUserId = "" + mPresenter.getUserId();
                mPresenter.likeComment(currentUserId, "" + commentModel.getId());
            }

            @Override
            public void reportComment(long position1, long position2, SnapCommentModel commentModel) {
                if (!isFinishing() && getBaseContext() != null) {
                    reportDialog("COMMENT", "" + commentModel.getId(), "" + commentModel.getUser().getUserId());
                }
            }

            @Override
            public void replayToComment(int position, SnapCommentModel commentModel) {
                if (commentModel.getUser() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Opens the keyboard and stores the target comment's id in the edit text's
                    // tag, which onSendCommentClicked sends as the parent id.
                    imm.toggleSoftInputFromWindow(edComment.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                    edComment.setHint(getString(R.string.reply_comment, commentModel.getUser().getName()));
                    edComment.setTag(commentModel.getId());
                    edComment.requestFocus();
                }

            }

            @Override
            public void deleteComment(long posParent, long posChild, SnapCommentModel commentModel) {
                AlertDialog.Builder builder;
                String currentUserId = "" + mPresenter.getUserId();
                // Only the author of a comment gets the delete dialog; ids are compared as strings
                // ignoring case, and a null comment is ignored.
                if (commentModel == null || !currentUserId.equalsIgnoreCase(commentModel.getUserId() + "")) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(FeedSnapMeActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(FeedSnapMeActivity.this);
                }

                // Deletion goes to the presenter only after the positive button, with both list
                // positions, so the adapter can remove a reply or a top-level row.
                builder.setTitle(R.string.delete_comment)
                        .setMessage(R.string.comment_delete_message)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteComment(posParent, posChild, commentModel);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

            @Override
            public void openProfile(long adapterPosition, User user) {
                if (user == null) {
                    return;
                }
                // Opening a profile needs a network connection and a non-null user; the comment
                // panel is closed before ProfileActivity starts.
                if (!isNetworkConnected()) {
                    Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                hideCommentLayout();
                Intent i = new Intent(FeedSnapMeActivity.this, ProfileActivity.class);

                Bundle bundle = new Bundle();
                user.setStatus(user.getStatus());
                user.setUserId(user.getUserId());
                user.setName(user.getName());
                user.setImage(user.getImage());

                bundle.putSerializable("user", user);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        // Converts the estimate to pixels with the screen density, so 280 dp at density 3.0
        // becomes 840 pixels.
        estimatedKeyboardHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, swipeBackLayout.getResources().getDisplayMetrics());
        edComment.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        layoutComments.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewSwipeFinished(View v, boolean isEnd) {
                // Any finished drag of the comment panel hides it and restarts the video, whether
                // or not the swipe reached its end.
                layoutComments.setVisibility(View.GONE);
                runPlayer();
                resetBoxComment();
                hideKeyboard();
            }

            @Override
            public void onViewPositionChanged(View v, float xrel, float yrel) {
            }
        });
        //Pagination Implementation
        RecyclerView.OnScrollListener rvOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requests the next comment page when the last row becomes visible and no request
                // is running.
                if (mIsLoading)
                    return;
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // With 6 rows, the first visible at position 2 and 4 visible, 2 + 4 reaches 6 and
                // the next page is requested.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                        swipeRefresh.setRefreshing(true);
                        mIsLoading = true;
                        getMoreSnapComment();
                    } else {
                        Toast.makeText(FeedSnapMeActivity.this.getBaseContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        rvComments.setOnScrollListener(rvOnScrollListener);
        // Loads the first comment page for the start snap; it fails quietly if nIndex is outside
        // the list.
        getComments();
        hideKeyboard();
    }

    private void getComments() {
        try {
            final SnapModel snap = snapList.get(nIndex);
            // Always asks for page offset "0"; getMoreSnapComment sends the same request with the
            // current commentsOffset.
            mPresenter.getComments("" + snap.getId(), "0", snapUserId, "6", "0");
        } catch (Exception ex) {

        }
    }

    private void getMoreSnapComment() {
        try {
            final SnapModel snap = snapList.get(nIndex);
            mPresenter.getComments("" + snap.getId(), "0", snapUserId, "6", "" + commentsOffset);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open comment panel first; only a second back leaves the viewer.
        if (layoutComments.getVisibility() == View.VISIBLE) {
            hideCommentLayout();
        } else
            super.onBackPressed();
    }

    private void setUpPlayer() {
        // Creates the gesture detector that onTouch feeds, then a player whose adaptive track
        // selection shares one bandwidth meter with the data source.
        detector = new GestureDetector(this, this);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultAllocator allocator = new DefaultAllocator(true,
                C.DEFAULT_BUFFER_SEGMENT_SIZE);

        // Keeps a buffer of 500 to 1000 ms and starts playback after 1000 ms buffered, or after
        // 2000 ms following a rebuffer, so short clips start quickly.
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl(
                allocator,
                500,
                1000,
                1000,
                2000,
                DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,
                DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS);

        player = ExoPlayerFactory.newSimpleInstance(
                this,
                new DefaultTrackSelector(videoTrackSelectionFactory),
                defaultLoadControl);
        playerView.setPlayer(player);

        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"), bandwidthMeter);
        // Registers this activity for player events; onPlayerStateChanged drives the timer and
        // moves to the next snap when a video ends.
        player.addListener(this);
    }

    @Override
    public void updateSnaps(List<SnapModel> lstFeed) {
        // Appends a fetched page and allows the next request; an empty or null page leaves
        // paginationFlag set, so no further page is requested.
        if (lstFeed != null && lstFeed.size() > 0) {
            this.snapList.addAll(lstFeed);
            this.paginationFlag = false;
        }
    }

    @Override
    public void updateGeneralInfoOfSnap(SnapModel snapModel) {
        Log.d(TAG, "updateGeneralInfoOfSnap: " + snapModel);
        // Refreshes the like state and counters from the server, then writes like, view, status
        // and story id back into the current list entry so later navigation shows them.
        if (snapModel.getLikedByUser())
            likeIcon.setLiked(true);
        else
            likeIcon.setLiked(false);

        if (snapModel.getComments() != null)
            commentNum.setText(SnapGoalUtil.format(snapModel.getComments()));
        this.snapList.get(nIndex).setLikedByUser(snapModel.getLikedByUser());
        this.snapList.get(nIndex).setViewedByUser(snapModel.getViewedByUser());
        this.snapList.get(nIndex).setStatus(snapModel.getStatus());
        this.snapList.get(nIndex).setStoryId(snapModel.getStoryId());
        likeNum.setText(SnapGoalUtil.format(snapModel.getLikes()));
        viewsNum.setText(getString(R.string.views, SnapGoalUtil.format(snapModel.getViews())));
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Shows the spinner when loading starts; it is hidden in onPlayerStateChanged.
        if (isLoading) {
            showLoadingProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playWhenReady) {
            hideLoadingProgress();
        }

        if (playbackState == Player.STATE_READY) {
            hideLoadingProgress();
            // Starts the timer only for the first ready state of a snap; after a pause or a
            // rebuffer timerStateFlag is false, so the running timer continues.
            if (timerStateFlag) {
                lKeeper = 0;
                counter = 0;
                maxDuration = 0;
                // The cast applies to the duration before dividing, so a 7400 ms video gives 7 + 1
                // = 8 seconds of timer.
                startTimer((int) player.getDuration() / 1000 + 1);
            }
        }

        // When a video ends the snap is recorded as viewed and the next one is shown, or the
        // viewer finishes after the last snap.
        if (playbackState == Player.STATE_ENDED) {
            hideCommentLayout();
            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
            nIndex = nIndex + 1;
            if (nIndex < snapList.size()) {
                setSnapData(snapList.get(nIndex));
            } else {
                Log.d(TAG, "finish:onPlayerStateChanged : " + nIndex);
                finish();
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Passes the press on to the activity's generic motion handling instead of claiming it.
        return super.onGenericMotionEvent(e);
    }

    // Event when touch is released from screen
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Clears tabOn when a tap ends; skipClick and onResume set it back to true.
        if (tabOn) {
            tabOn = false;
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling of more than 50 pixels shows a toast naming its direction, checking up, down,
        // left and right in that order; every fling is reported as handled.
        if (e1.getY() - e2.getY() > 50) {
            Toast.makeText(this, "You Swiped up!", Toast.LENGTH_LONG).show();
            return true;
        }
        if (e2.getY() - e1.getY() > 50) {
            Toast.makeText(this, "You Swiped Down!", Toast.LENGTH_LONG).show();
            return true;
        }
        if (e1.getX() - e2.getX() > 50) {
            Toast.makeText(this, "You Swiped Left!", Toast.LENGTH_LONG).show();
            return true;
        }
        if (e2.getX() - e1.getX() > 50) {
            Toast.makeText(this, "You Swiped Right!", Toast.LENGTH_LONG).show();
            return true;
        }
        return true;
    }

    // Detect a long hold and pause Snap
    @Override
    public void onLongPress(MotionEvent e) {
        // Pauses the video on a long press and marks it, so skipClick resumes on release instead
        // of skipping.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            isWasLong = true;
            player.setPlayWhenReady(false);
        }
    }

    private void setSnapData(SnapModel value) {
        // Resets everything kept per snap (timer, tick count, comment page, follow icon) before
        // showing value, so nothing from the previous snap carries over.
        if (countDownTimer != null)
            countDownTimer.cancel();
        counter = 0;
        commentsOffset = 0;
        // Lets the player's next STATE_READY, or the photo load, start a fresh timer for this
        // snap.
        timerStateFlag = true;
        ivFollowing.setScaleX(1);
        ivFollowing.setScaleY(1);
        ivFollowing.setVisibility(View.VISIBLE);
        // The follow button is hidden for the viewer's own snaps and for any snap in the MYSNAPS
        // feed.
        if (type != null && (type.equals("MYSNAPS") || (value.getUserId() != null && mPresenter.getUserId().equals(value.getUserId())))) {
            statusContainer.setVisibility(View.GONE);
        } else {
            statusContainer.setVisibility(View.VISIBLE);
        }
        userName.setVisibility(View.VISIBLE);
        commentsSnapId = value.getId();
        mPresenter.getSnapInfo("" + value.getId());
        snapUserId = mPresenter.getUserId() == null ? "0" : "" + mPresenter.getUserId();
        // Clears the old snap's comments; the presenter's snap-info request refreshes the counters
        // later.
        feedCommentAdapter.clear();

        if (value.getLikedByUser())
            likeIcon.setLiked(true);
        else
            likeIcon.setLiked(false);

        if (value.getCreatedAt() != null) {
            long timestamp = 0;
            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // The creation time is read as GMT in "yyyy-MM-dd HH:mm:ss"; if parsing fails the
            // timestamp stays 0 and is still passed to setDate.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = sdf.parse(value.getCreatedAt());
                timestamp = date.getTime();
            } catch (ParseException err) {
                err.printStackTrace();
            }
            timeTxt.setText(dateOperations.setDate(timestamp));
        }
        viewsNum.setText(getString(R.string.views, SnapGoalUtil.format(value.getViews())));
        if (value.getComments() != null)
            commentNum.setText(SnapGoalUtil.format(value.getComments()));

        likeNum.setText(SnapGoalUtil.format(value.getLikes()));
        if (value.getName() != null)
            userName.setText(value.getName());

        if (value.getTeamImage() != null)
            Picasso.get().load(value.getTeamImage()).fit().into(storyLogo);

        getCommentClicked = false;
        // Link generation runs off the main thread; sharedUrl stays null until its callback
        // returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                generateLink();
            }
        }).start();

        // Requires a non-null status, since setStatus calls equals on it.
        setStatus(value.getStatus());

        // Videos go to the player and cancel any pending photo runnable; photos stop the player
        // and load through Picasso, which starts their own timer on success.
        if (value.getType().equals("VIDEO")) {
            storyImg.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            layoutVideo.setVisibility(View.VISIBLE);
            handler.removeCallbacksAndMessages(null);
            playVideoUrl(value);
        } else {
            storyImg.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            layoutVideo.setVisibility(View.GONE);
            if (player != null) {
                player.stop();
            }
            handler.removeCallbacksAndMessages(null);
            loadPhoto(value);
        }
        // Keeps the video paused while the first-run guide still covers the screen.
        if (gide_layout.getVisibility() == View.VISIBLE) {
            pausePlayer();
        }
        // Prefetches when fewer than five snaps remain: with 10 snaps, nIndex 6 gives 10 - 6 = 4
        // and sends a request, while nIndex 5 gives 5 and does not.
        if (snapList.size() >= 2 && (snapList.size() - nIndex) < 5 && paginationFlag == false) {
            paginationFlag = true;
            if (type == null)
                type = "";
            if (type.equals("FOLLOW")) {
                mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "following");
            } else if (type.equals("POPULAR")) {
                mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "popular");
            } else if (type.equals("MYSNAPS") || type.equals("PUBLICSNAPS")) {
                mPresenter.getMySnaps(userId, String.valueOf(offset), String.valueOf(limit));
            } else if (type.equals("ONETEAM")) {
                mPresenter.getSnapsByOneTeam(String.valueOf(teamId), String.valueOf(offset), String.valueOf(limit));
            } else if (type.equals("TEAM")) {
                mPresenter.getSnapsByTeam(String.valueOf(offset), String.valueOf(limit));
            }
            // The page counter grows by one per request, whichever feed type was asked for.
            offset = offset + 1;
        }
    }

    /**
     * FOLLOW shows the follow icon and UNFOLLOW hides it; any other status keeps the icon as
     * setSnapData left it.
     */
    @SuppressLint("NewApi")
    private void setStatus(String status) {
        if (status.equals("FOLLOW")) {
            ivFollowing.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow_user));
        } else if (status.equals("UNFOLLOW")) {
            ivFollowing.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the owner's picture and the photo; only a successful load starts the five-second timer
     * and the runnable that moves on.
     */
    private void loadPhoto(final SnapModel snapModel) {
        Picasso.get().load(snapModel.getUserImage()).fit().into(userPic);
        Log.d(TAG, "loadPhoto: "+snapModel.getSrc());
        Picasso.get().load(snapModel.getSrc()).placeholder(R.drawable.thumbsnap).into(storyImg, new Callback() {
            @Override
            public void onSuccess() {
                layoutprogressing.setVisibility(View.GONE);
                hideLoadingProgress();
                // A new Handler is created per photo, so runnableShowImage is posted on the one
                // pauseShowImage and runShowImage use from now on.
                handler = new Handler();
                try {
                    ColoredUtils.setUpInfoBackgroundColor(storyImg, storyImg.getDrawingCache());
                } catch (Exception e) {
                }
                lKeeper = 0;
                counter = 0;
                maxDuration = 0;
                // Photos get a fixed 5 second timer, 5000 ms or 100 bar steps.
                startTimer(5);
                runnableShowImage = new Runnable() {
                    public void run() {
                        // Records the photo as viewed and shows the next snap after five seconds,
                        // finishing if nIndex has run past the list.
                        if (nIndex < snapList.size() && nIndex >= 0) {
                            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                            nIndex = nIndex + 1;
                            if (nIndex < snapList.size()) {
                                setSnapData(snapList.get(nIndex));
                            } else {
                                Log.d(TAG, "finish:runnableShowImage 2");
                                finish();
                            }
                        } else {
                            Log.d(TAG, "finish:runnableShowImage ");
                            finish();
                        }
                    }
                };
                handler.postDelayed(runnableShowImage, 5000);
                // If the comment box is visible when the photo appears, the runnable is removed at
                // once so the photo does not advance while the user comments.
                if (!snapModel.getType().equals("VIDEO")) {
                    if (layoutAddcomment.getVisibility() == View.VISIBLE) {
                        pauseShowImage();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed photo load shows a toast and starts no timer, so the snap waits for a
                // tap or swipe.
                showErrorLoading();
            }
        });
    }

    /**
     * Prepares the snap's source address in the existing player with controls hidden and starts
     * it; without a player, after onPause, only the owner picture loads.
     */
    public void playVideoUrl(SnapModel snapModel) {
        Picasso.get().load(snapModel.getUserImage()).fit().into(userPic);
        if (player != null) {
            Handler mainHandler = new Handler();
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(snapModel.getSrc()), dataSourceFactory, extractorsFactory, null, null);
            playerView.setControllerAutoShow(false);
            playerView.setUseController(false);

            player.prepare(mediaSource);

            playerView.requestFocus();
            // Playback starts as soon as the source is ready, which raises STATE_READY and starts
            // the timer.
            player.setPlayWhenReady(true);
            layoutprogressing.setVisibility(View.GONE);

        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        try {
            // When the source error message contains 403, the snap is reported with that message
            // and skipped; a message containing "Unable to connect" shows a toast instead, and any
            // exception here, such as a null message, is ignored.
            if (error.getSourceException().getMessage().contains("403")) {
                mPresenter.sendReport("SNAP", "" + mPresenter.getUserId(), "" + snapList.get(nIndex).getId(), snapList.get(nIndex).getUserId() + "", "Android Report-" + error.getSourceException().getMessage());

                nIndex = nIndex + 1;
                if (nIndex < snapList.size()) {
                    setSnapData(snapList.get(nIndex));
                } else {
                    Log.d(TAG, "finish:onPlayerError ");
                    finish();
                }
            } else if (error.getSourceException().getMessage().contains("Unable to connect")) {
                Toast.makeText(this, R.string.error_internet_connection, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoadingProgress() {
        progressLoading.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoadingProgress() {
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoading() {
        Toast.makeText(this, "Error in loading snap", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the follow change for the current snap's owner; when the snap's status is FOLLOW the
     * local copy becomes UNFOLLOW.
     */
    @Override
    public void followUser() {
        final SnapModel snapModel = snapList.get(nIndex);
        mPresenter.changeStatus(String.valueOf(snapModel.getUserId()), null);

        if (snapModel.getStatus().equals("FOLLOW")) {
            ivFollowing.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow_user));
            this.snapList.get(nIndex).setStatus("UNFOLLOW");
        }
    }

    @Override
    public void likeUser() {
        // Likes the current snap and raises its count by one locally; if nIndex is past the list
        // the first snap is used, without the analytics event.
        if (snapList.size() - 1 >= nIndex) {
            mPresenter.likeSnap(String.valueOf(snapList.get(nIndex).getStoryId()), String.valueOf(snapList.get(nIndex).getId()));
            this.snapList.get(nIndex).setLikedByUser(true);
            this.snapList.get(nIndex).setLikes(this.snapList.get(nIndex).getLikes() + 1);
            likeNum.setText(SnapGoalUtil.format(this.snapList.get(nIndex).getLikes()));
            FacebookAnalyticsHelper.getInstance().sendEngagementEvent("snapLiked", String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), String.valueOf(snapList.get(nIndex).getId()));
        } else {
            mPresenter.likeSnap(String.valueOf(snapList.get(0).getStoryId()), String.valueOf(snapList.get(0).getId()));
            this.snapList.get(0).setLikedByUser(true);
            this.snapList.get(0).setLikes(this.snapList.get(0).getLikes() + 1);
            likeNum.setText(SnapGoalUtil.format(this.snapList.get(0).getLikes()));
        }
    }

    @Override
    public void unLikeUser() {
        // Sends the same likeSnap request as liking, then clears the flag and lowers the count by
        // one locally.
        mPresenter.likeSnap(String.valueOf(snapList.get(nIndex).getStoryId()), String.valueOf(snapList.get(nIndex).getId()));
        this.snapList.get(nIndex).setLikedByUser(false);
        this.snapList.get(nIndex).setLikes(this.snapList.get(nIndex).getLikes() - 1);
        likeNum.setText(SnapGoalUtil.format(this.snapList.get(nIndex).getLikes()));
    }

    @Override
    public void disableLike() {
        likeIcon.setLiked(false);
    }

    @Override
    public void increaseCommentNum() {

    }

    @Override
    public void openSignDialog() {
        // Creates a new sign-in dialog on each call, so its isAdded check is always false and the
        // dialog is always shown.
        LogInDFragment signDialogFragment = new LogInDFragment();
        if (!signDialogFragment.isAdded()) {
            signDialogFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            signDialogFragment.show(getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void increaseLikeNum() {

    }

    @Override
    public void showLayoutComments() {
        showCommentLayout();
    }

    @Override
    public void showLayoutShare() {
        // Pauses the video and photo runnable and sets isSharing, so the chooser does not release
        // the player; onResume resumes them when the user returns.
        isSharing = true;
        pausePlayer();
        pauseShowImage();
        final SnapModel snap = snapList.get(nIndex);
        // Shares the generated short link when ready, otherwise the snap's HLS address.
        final String snapUrl = sharedUrl != null ? sharedUrl : snap.getVideoHls();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_list));
        sendIntent.putExtra(Intent.EXTRA_TEXT, snapUrl);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_with)));
        Log.d(TAG, "onLinkCreate: " + sharedUrl);
        FacebookAnalyticsHelper.getInstance().sendEngagementEvent("snapShared", String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()), String.valueOf(snapList.get(nIndex).getId()));
    }

    @Override
    public void hideLayoutComments() {
        hideCommentLayout();
    }

    @Override
    public void hideStoryImg() {

    }

    @Override
    public void hideFollowBtn() {

    }

    @OnClick(R.id.statusContainer)
    void onStatusContainerClick() {

        // Shrinks the follow icon, swaps it for the followed image, grows it back and then spins
        // it while shrinking to nothing over 2 s; the follow request goes to the presenter right
        // away.
        ivFollowing.animate()
                .scaleX(0).scaleY(0)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ivFollowing.setImageResource(R.drawable.bg_followed);
                        ivFollowing.animate()
                                .scaleX(1).scaleY(1)
                                .setDuration(300)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        ivFollowing.animate().rotationY(30).rotationX(30)
                                                .setDuration(2000)
                                                .scaleX(0)
                                                .scaleY(0).setListener(null);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
        mPresenter.onFollowClick();
    }

    public void likeClick() {
        // Routes like and unlike taps on the button to the presenter, which calls back likeUser,
        // unLikeUser or openSignDialog.
        likeIcon.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                mPresenter.onLikeClick();
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                mPresenter.onUnLikeClick();
            }
        });
    }

    @OnClick(R.id.btnNext)
    void onSkipClick() {
        if (player == null)
            return;
        // Moves forward first, then records the snap now shown as viewed; past the last snap the
        // player is released and the viewer finishes.
        nIndex = nIndex + 1;
        if (nIndex < snapList.size() && nIndex >= 0) {
            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
            setSnapData(snapList.get(nIndex));
        } else {
            if (player != null) {
                player.release();
                player.stop();
            }
            Log.d(TAG, "finish:onSkipClick ");
            finish();
        }
    }

    /**
     * A long press on next sends a click report only when the viewer does not own the snap; a
     * lookup failure is logged.
     */
    @OnLongClick(R.id.btnNext)
    boolean onSkipLongClick() {
        try {
            if (!mPresenter.getUserId().equals(snapList.get(nIndex).getUserId()))
                mPresenter.sendClickReport();
        } catch (Exception e) {
            Log.d(TAG, "onReverseLongClick: " + e.getMessage());
        }
        return true;
    }

    @OnLongClick(R.id.stop)
    boolean onStopLongClick() {
        try {
            if (!mPresenter.getUserId().equals(snapList.get(nIndex).getUserId()))
                mPresenter.sendClickReport();
        } catch (Exception e) {
            Log.d(TAG, "onReverseLongClick: " + e.getMessage());
        }
        return true;
    }

    @OnClick(R.id.btnPrev)
    void onReverseClick() {
        if (player == null)
            return;

        // Moving back from the first snap releases the player and finishes; the previous snap is
        // not added to the viewed set.
        nIndex = nIndex - 1;
        if (nIndex < 0) {
            player.release();
            player.stop();
            Log.d(TAG, "finish:onReverseClick ");
            finish();
        } else if (nIndex < snapList.size()) {
            setSnapData(snapList.get(nIndex));
        } else {
            Log.d(TAG, "finish:onReverseClick 1");
            finish();
        }
    }

    @OnLongClick(R.id.btnPrev)
    boolean onReverseLongClick() {

        try {
            if (!mPresenter.getUserId().equals(snapList.get(nIndex).getUserId()))
                mPresenter.sendClickReport();
        } catch (Exception e) {
            Log.d(TAG, "onReverseLongClick: " + e.getMessage());
        }
        return true;
    }

    @OnClick(R.id.containerTeam)
    void onContainerTeamClick() {
        // Team and profile views need a signed-in user; otherwise the sign-in dialog opens.
        if (mPresenter.getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            Intent intent = new Intent(this, new TeamSnapActivity().getClass());
            Bundle bundle = new Bundle();
            String teamName;
            String teamImage;
            long id;
            // Uses the first snap when nIndex is outside the list, so at least one snap must
            // exist.
            if (nIndex>=0&&snapList.size() - 1 >= nIndex) {
                teamName = snapList.get(nIndex).getTeamName();
                id = snapList.get(nIndex).getTeamId();
                teamImage = snapList.get(nIndex).getTeamImage();
            } else {
                teamName = snapList.get(0).getTeamName();
                id = snapList.get(0).getTeamId();
                teamImage = snapList.get(0).getTeamImage();
            }

            // TeamSnapActivity starts only when both team name and team image are present; the
            // image itself is not passed on.
            if (!TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(teamImage)) {
                bundle.putString("teamId", String.valueOf(id));
                bundle.putString("teamName", teamName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            mPresenter.getMvpView().openSignDialog();
        }
    }

    @OnClick({R.id.profileContainer, R.id.userPic, R.id.userName})
    void onProfileContainerClick() {
        if (mPresenter.getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            Intent intent = new Intent(this, new ProfileActivity().getClass());
            Bundle bundle = new Bundle();
            User user = new User();
            // Uses the current snap's owner for nIndex 1 and up; index 0 or an index out of range
            // takes snap 0, and an empty list sends a blank user.
            if (snapList.size() - 1 >= nIndex && nIndex > 0) {
                user.setStatus(this.snapList.get(nIndex).getStatus());
                user.setUserId(this.snapList.get(nIndex).getUserId());
                user.setName(this.snapList.get(nIndex).getName());
                user.setImage(this.snapList.get(nIndex).getUserImage());
            } else {
                if (!this.snapList.isEmpty()) {
                    user.setStatus(this.snapList.get(0).getStatus());
                    user.setUserId(this.snapList.get(0).getUserId());
                    user.setName(this.snapList.get(0).getName());
                    user.setImage(this.snapList.get(0).getUserImage());
                }
            }
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            mPresenter.getMvpView().openSignDialog();
        }
    }

    /**
     * A release after a long press only resumes playback; a plain tap moves to the next snap or
     * finishes after the last one.
     */
    private boolean skipClick(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isWasLong) {
                player.setPlayWhenReady(true);
                isWasLong = false;
            } else {
                tabOn = true;
                nIndex = nIndex + 1;
                if (nIndex >= snapList.size()) {
                    player.release();
                    player.stop();
                    finish();
                    Log.d(TAG, "finish:skipClick" + nIndex);
                } else {
                    saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
                    saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
                    setSnapData(snapList.get(nIndex));
                }
            }
        }
        return false;
    }

    private void reverseClick(MotionEvent event) {
    }

    private void setBlurView() {
    }

    private void stopClick(MotionEvent event) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(
            PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        return false;
    }

    @Override
    public void onTimelineChanged(
            Timeline timeline,
            Object manifest,
            int reason) {
    }

    /**
     * Feeds every touch to the gesture detector, then sends the skip view's events to skipClick;
     * returning true consumes the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector != null)
            detector.onTouchEvent(event);
        switch (v.getId()) {
            case R.id.reverse:
                reverseClick(event);
                break;

            case R.id.stop:
                stopClick(event);
                break;

            case R.id.skip:
                skipClick(event);
                break;

            default:
                break;
        }

        return true;
    }

    @OnClick(R.id.cancelBtn)
    public void onCancelClicked() {
        Log.d(TAG, "finish:onCancelClicked");
        finish();
    }

    /**
     * Pauses the snap before the report dialog opens; closing the dialog resumes it.
     */
    @OnClick(R.id.optionBtn)
    public void onOptionClicked() {
        timerStateFlag = false;
        pauseAndResumeSnap(true);
        showReportDialog();
    }

    /**
     * Joins the viewed snap ids with commas in the set's order, so {"12","15"} gives "12,15"; an
     * empty set gives null.
     */
    public String getSelectedID() {
        if (selectedIds.size() >= 1) {
            String text = "";
            for (int i = 0; i < selectedIds.size(); i++) {
                if (i == 0) {
                    text = selectedIds.valueAt(i);
                } else {
                    text = text + "," + selectedIds.valueAt(i);
                }
            }
            return text;
        } else
            return null;
    }

    public void saveSnapsIds(String id) {
        selectedIds.add(id);
    }

    public void saveStoryIds(String id) {
        storyIds.add(id);
    }

    public String getSelectedStories() {
        if (storyIds.size() >= 1) {
            String text = "";
            for (int i = 0; i < storyIds.size(); i++) {
                if (i == 0) {
                    text = storyIds.valueAt(i);
                } else {
                    text = text + "," + storyIds.valueAt(i);
                }
            }
            return text;
        } else
            return null;
    }

    /**
     * Sends the viewed snap and story lists through the upload service when its instance exists;
     * the sets are not cleared, so a later pause sends them again.
     */
    public void viewSnaps() {
        if (getSelectedID() != null && !getSelectedID().isEmpty()) {
            ViewSnapModel viewSnapModel = new ViewSnapModel();
            viewSnapModel.setSnaps(getSelectedID());
            viewSnapModel.setStoryId(getSelectedStories());
            if (ServiceUploadInterface.getInstance() != null) {
                ServiceUploadInterface.getInstance().viewSnaps(viewSnapModel);
            }
        }
    }

    /**
     * Coming back from the share chooser only resumes playback; any other resume rebuilds the
     * player if onPause released it and reloads the current snap from the start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isSharing) {
            isSharing = false;
            runPlayer();
            runShowImage();
            pauseAndResumeSnap(false);
            return;
        }
        tabOn = true;
        if (player == null)
            setUpPlayer();
        // Records the snap at nIndex as viewed; an out-of-range index finishes the viewer.
        if (nIndex >= 0 && nIndex < snapList.size()) {
            saveSnapsIds(String.valueOf(snapList.get(nIndex).getId()));
            saveStoryIds(String.valueOf(snapList.get(nIndex).getStoryId()));
            setSnapData(snapList.get(nIndex));
        } else {
            Log.d(TAG, "finish:onResume");
            finish();
        }

    }

    /**
     * Unless sharing, releases the player and drops its reference so onResume builds a new one,
     * then reports the viewed snaps.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isSharing)
            return;
        playerView.setPlayer(null);
        if (player != null) {
            player.release();
            player.clearVideoSurface();
        }
        player = null;
        viewSnaps();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setUp() {
    }

    /**
     * Values for currentPage, which starts as MySnaps.
     */
    public enum PageName {
        MySnaps, PublicSnaps
    }
}
