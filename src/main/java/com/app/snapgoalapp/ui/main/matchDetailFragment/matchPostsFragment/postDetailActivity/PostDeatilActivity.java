/*
 * Shows one post's details, passed in through the launching intent, and lets the user like it,
 * open the like and comment lists, write comments and share the app. onCreate injects
 * dependencies, binds views and attaches the presenter, then fills the screen from the extras and
 * prepares the comment list. Comments arrive later from the presenter through updateComments and
 * addComment. A like is toggled on screen at once, along with the presenter request and a
 * broadcast of the post's list position.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.Post;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentAdapter;
import com.app.snapgoalapp.ui.main.commentDFragment.CommentDFragment;
import com.app.snapgoalapp.ui.main.likeDFragment.LikeDFragment;
import com.brouding.doubletaplikeview.DoubleTapLikeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class PostDeatilActivity extends BaseActivity implements PostDetailMvpView {



    /**
     * Attached in onCreate; all comment and like requests go through it.
     */
    @Inject
    PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor> mPresenter;

    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.likeIcon)
    ImageView likeIcon;
    @BindView(R.id.likeTxt)
    TextView likeTxt;
    @BindView(R.id.commentTxt)
    TextView commentTxt;
    @BindView(R.id.scrollDown)
    CardView scrollDown;
    @BindView(R.id.layout_double_tap_like)
    DoubleTapLikeView mDoubleTapLikeView ;
    /**
     * Local copy of the post, built from intent extras in setData; likeClick updates its count and
     * like status.
     */
    Post post;
    @BindView(R.id.commentList)
    RecyclerView commentList;
    @Inject
    CommentAdapter commentAdapter;
    @BindView(R.id.postCommentBtn)
    FloatingActionButton postCommentBtn;
    @Inject
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.writeCommentEdt)
    EditText writeCommentEdt;
    List<CommentModel> commentModelList;
    @BindView(R.id.writeCommentContainer)
    LinearLayout writeCommentContainer;
    private boolean flag=false;

    private long postID;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Index of the post in the list that opened this screen, read from the intent and sent back in
     * the like broadcast.
     */
    private int position;

    public void setListener(likeClickListener listener) {
        this.mListener = listener;
    }

    likeClickListener mListener;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_deatil);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when a component exists.
        // The setup below uses bound views and the injected presenter, so this block has to run
        // first.
        if (component != null)
        {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        // Hidden at start; the scroll listener below shows it only while the comment box is
        // scrolled out of view.
        scrollDown.setVisibility(View.GONE);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect returns true while any part of the comment container is on
                // screen, so the jump-down card stays hidden then.
                if (writeCommentContainer.getLocalVisibleRect(scrollBounds) ) {
                    scrollDown.setVisibility(View.GONE);
                } else {
                    scrollDown.setVisibility(View.VISIBLE);
                }
            }
        });
        setData();
        populateCommentList();
        // A double tap runs the same toggle as tapping the like icon, so it can also remove a
        // like.
        mDoubleTapLikeView.setOnTapListener(new DoubleTapLikeView.OnTapListener() {
            @Override
            public void onDoubleTap(View view) {
                likeClick();

            }

            @Override
            public void onTap() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }
        });
    }

    @Override
    protected void setUp() {

    }

    /**
     * Rebuilds the post from intent extras. A missing count reads as 0, a missing like status as
     * not liked and a missing position as 0, while a missing id keeps the field's current value, 0
     * on the first run. The image loads only when its URL is non-null and non-empty. Comments are
     * requested here and arrive through updateComments.
     */
    private void setData() {
        Intent intent=getIntent();
        post=new Post();
        post.setContent(intent.getStringExtra("details"));
        post.setTitle(intent.getStringExtra("title"));
        post.setImage(intent.getStringExtra("image"));
        post.setCreatedAt(intent.getStringExtra("date"));
        post.setLikes(intent.getLongExtra("likes",0));
        post.setComments(intent.getLongExtra("comments",0));
        post.setLikeStatus(intent.getBooleanExtra("likeStatus",false));
        postID=intent.getLongExtra("id",postID);
        position=intent.getIntExtra("position",0);
        if(post.getImage()!=null && !post.getImage().isEmpty())
        {
            Picasso.get().load(post.getImage()).into(thumbnail);
        }

        title.setText(post.getTitle());
        detail.setText(post.getContent());

        detail.setText(post.getContent());
        likeTxt.setText(post.getLikes()+"");
        commentTxt.setText(post.getComments()+"");
        writeCommentEdt.setSelected(false);
        mPresenter.getComment(String.valueOf(postID));
        if(post.getLikeStatus())
        {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_filled));
        }
        else
        {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_empty));
        }

    }


    /**
     * Sets up the comment list as a vertical list with a slide-up layout animation. Nested
     * scrolling is off, so the list scrolls together with the surrounding NestedScrollView.
     */
    @SuppressLint("NewApi")
    private void populateCommentList() {
        mLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this,R.anim.layout_animation_from_down);
        commentList.setLayoutAnimation(animation);
        mLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        commentList.setLayoutManager(mLayoutManager);
        commentList.setHasFixedSize(true);
        commentList.setNestedScrollingEnabled(false);
        commentList.setAdapter(commentAdapter);
        commentList.setLayoutDirection(getLayoutDirection());
    }

    /**
     * Shares a plain-text app recommendation with a store link through the system chooser; only
     * the subject and text extras are attached.
     */
    @OnClick(R.id.shareBtn)
    public void shareLink()
    {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        // type of the content to be shared
        shareIntent.setType("text/plain");

        // Image path of the launcher icon (built but not attached)
        Intent i= getIntent();
        String imageToUrl =  ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + '/' + "drawable" + '/' + "ic_launcher" ;

        Uri imageUri =  Uri.parse(imageToUrl);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SnapGoal");

        // Url of the app to be shared
        String urlToShare = "https://play.google.com/store/apps/details?id=com.app.palsports";

        // Recommendation text followed by the app url
        String extraString = "\n"
                + " Let me recommend you this application"
                + " \n\n" + urlToShare + " \n\n";

        shareIntent.putExtra(Intent.EXTRA_TEXT, extraString);

        // Show the social share chooser list
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
    /**
     * Sends the like request, broadcasts the post's list position under the action
     * "pushNotification", then flips the shown state without waiting for the reply. For example,
     * with 5 likes and not liked, a tap shows 6 and marks the post liked, and the next tap shows 5
     * again.
     */
    @OnClick(R.id.likeIcon)
    public void likeClick()
    {
        mPresenter.likePost(String.valueOf(postID));

        Intent broadIntent= new Intent("pushNotification");
        broadIntent.putExtra("position",position);
        sendBroadcast(broadIntent);

        if(!post.getLikeStatus())
        {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_filled));
            likeTxt.setText((post.getLikes()+1)+"");
            post.setLikes(post.getLikes()+1);
            post.setLikeStatus(true);
            flag=true;
        }
        else
        {
            likeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_empty));
            likeTxt.setText((post.getLikes()-1)+"");
            post.setLikes(post.getLikes()-1);
            post.setLikeStatus(false);
            flag=false;
        }
    }
    /**
     * Opens the list of users who liked this post; tapping the like container below does the same.
     */
    @OnClick(R.id.likeTxt)
    public void likeTxtClick()
    {
        new LikeDFragment(String.valueOf(postID)).show(getSupportFragmentManager(), "LikeDFragment");

    }
    @OnClick(R.id.likeContainer)
    public void likeContainerClick()
    {
        new LikeDFragment(String.valueOf(postID)).show(getSupportFragmentManager(), "LikeDFragment");
    }

    @OnClick(R.id.commentBtn)
    public void commentClick()
    {
        new CommentDFragment(String.valueOf(postID)).show(getSupportFragmentManager(), "CommentDFragment");
    }
    /**
     * Sends non-empty text and clears the box at once. Text of spaces only is not empty, so it is
     * sent too. Empty text shows a prompt instead.
     */
    @OnClick(R.id.postCommentBtn)
    public void postComment()
    {
        if(writeCommentEdt.getText().toString()!=null && !writeCommentEdt.getText().toString().isEmpty())
        {
            mPresenter.postComment(writeCommentEdt.getText().toString(),String.valueOf(postID));
            writeCommentEdt.setText("");

        }
        else
        {
            showMessage(R.string.enter_valid_comment);
        }
    }
    /**
     * Scrolls the view to the comment box's top offset, which is measured within the box's parent.
     */
    @OnClick(R.id.scrollDown)
    public void setScrollDownClick()
    {
        Point point = new Point();

        scrollView.smoothScrollTo(0, writeCommentContainer.getTop());
    }
    /**
     * A null or empty list leaves the comment list and its visibility untouched; otherwise the
     * list is shown and the items are handed to the adapter.
     */
    @SuppressLint("NewApi")
    @Override
    public void updateComments(List<CommentModel> commentModels) {
        if (commentModels != null && commentModels.size() > 0) {
            commentList.setVisibility(View.VISIBLE);
            commentAdapter.addItemsAndFree(commentModels);
        }
    }

    /**
     * Appends one comment to the adapter and makes the list visible, so it shows even when no
     * comments had loaded before.
     */
    @Override
    public void addComment(CommentModel commentModels) {

        commentAdapter.addItem(commentModels);
        commentList.setVisibility(View.VISIBLE);
    }


    /**
     * Callback for a like made on this screen, giving the post's list position.
     */
    public interface likeClickListener {
        void onLikeClick(int position);
    }

}
