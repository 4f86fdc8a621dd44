/*
 * Shows the posts of one match in a two-column staggered grid, with pull-to-refresh and a post
 * count. onCreateView reads the match id from the arguments, injects dependencies, binds views,
 * attaches the presenter and requests the posts; the presenter replies through updatePosts and the
 * progress methods. A broadcast receiver toggles a post's like state when a pushNotification
 * broadcast names its position. Card taps open PostDeatilActivity with a shared-element
 * transition. All of this setup is skipped when the fragment has no arguments, so it should be
 * created through newInstance.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Post;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDeatilActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class MatchPostsFragment extends BaseFragment implements
        MatchPostsMvpView, MatchPostsAdapter.RecyclerViewClickListener, MatchPostsAdapter.Callback {
    @Inject
    MatchPostsPresenter<MatchPostsMvpView, MatchPostsMvpInteractor> mPresenter;
    @Inject
    MatchPostsAdapter adapter;
    /**
     * Set in onAttach and used to register and unregister the receiver, so it must exist before
     * onCreateView runs.
     */
    private Context context;
    @Inject
    StaggeredGridLayoutManager mLayoutManager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;
    @BindView(R.id.count_text)
    TextView countText;
    private String mMatchId;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * After updatePosts this is the list the presenter passed in. The adapter holds a copy of its
     * references, so both lists point at the same Post objects.
     */
    private List<Post> postList=new ArrayList<>();

    public static MatchPostsFragment newInstance(String matchId) {
        MatchPostsFragment frag = new MatchPostsFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreateView reads.
        args.putString("matchId", matchId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_posts, container, false);
        if (getArguments() != null) {
            mMatchId = getArguments().getString("matchId");

            ActivityComponent component = getActivityComponent();
            // Without an activity component nothing is injected, so the presenter calls and
            // adapter listener are skipped too. The order matters: mPresenter and adapter stay
            // null until inject runs, and the views stay unbound until ButterKnife.bind.
            if (component != null) {
                component.inject(this);
                setUnBinder(ButterKnife.bind(this, view));
                mPresenter.onAttach(this);
                mPresenter.getPosts(mMatchId);
                adapter.setListener(this);
            }
            setUpBroadcast();
        }
        return view;
    }

    private void setUpBroadcast() {


        mRegistrationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {


                } else if (intent.getAction().equals("pushNotification")) {
                    // A missing position extra reads as 0. Out-of-range positions, including any
                    // that arrive while the list is still empty, are ignored.
                    int position = intent.getIntExtra("position", 0);
                    if (postList == null || position < 0 || position >= postList.size()) {
                        return;
                    }
                    // For example, a post with likeStatus false and 5 likes becomes true with 6;
                    // the same position received again returns it to false with 5.
                    postList.get(position).setLikeStatus(!postList.get(position).getLikeStatus());
                    if (postList.get(position).getLikeStatus()) {
                        postList.get(position).setLikes(postList.get(position).getLikes() + 1);
                    } else {
                        postList.get(position).setLikes(postList.get(position).getLikes() - 1);
                    }
                    // Only the changed row is rebound, not the whole grid.
                    adapter.notifyItemChanged(position,postList.get(position));
                }
            }
        };

        // Registering BroadcastReceiver
        context.registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void setUp(View view) {

        // Sets two columns with vertical scrolling, replacing the injected layout manager before
        // it is attached.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setLayoutManager(mLayoutManager);
        // Wrapping the adapter adds a scale-in animation, and setFirstOnly(false) replays it every
        // time a row is bound, not just the first time.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
        alphaAdapter.setFirstOnly(false);
        recyclerView.setAdapter(alphaAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Pulling to refresh requests the same match's posts again, and the reply arrives through
        // updatePosts.
        swipeRefresh.setOnRefreshListener(() -> mPresenter.getPosts(mMatchId));
        recyclerView.setNestedScrollingEnabled(true);
        // Mirroring the container around its vertical axis flips the layout for right-to-left
        // locales.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            mainContainer.setRotationY(180);
        else
            mainContainer.setRotationY(0);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in setUpBroadcast.
        context.unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    public void updatePosts(List<Post> posts) {
        // Reloading the layout animation before addItems makes the new rows animate in from below.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        recyclerView.setLayoutAnimation(controller);
        adapter.addItems(posts);
        adapter.setAdapter(adapter);
        // The count comes from the list passed in; for example, 4 posts format label_post_count
        // with 4.
        countText.setText(getString(R.string.label_post_count, posts.size()));
        this.postList=posts;
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRepoEmptyViewRetryClick() {

    }


    @Override
    public void onClick(View thumbImageView, View thumbTitle, View thumbDetail, Post postry, boolean animate, int position, Context context) {
        // Only this instance's class is used, to build an explicit intent.
        PostDeatilActivity postDeatilActivity = new PostDeatilActivity();

        Intent intent = new Intent(context, postDeatilActivity.getClass());

        // These strings are transition names, and the detail screen's views must carry the same
        // names for the shared-element animation to link them.
        Pair<View, String> thumbPair = Pair.create(thumbImageView, "thumbnail");
        Pair<View, String> titlePair = Pair.create(thumbTitle, "title");
        Pair<View, String> detailPair = Pair.create(thumbDetail, "desc");

        // The cast requires the listener's context to be an Activity; the adapter passes the
        // context of the holder's view.
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                thumbPair, titlePair, detailPair);

        intent.putExtra("date", postry.getCreatedAt());
        intent.putExtra("title", postry.getTitle());
        intent.putExtra("image", postry.getImage());
        intent.putExtra("details", postry.getContent());
        intent.putExtra("id", postry.getId());
        intent.putExtra("likes", postry.getLikes());
        intent.putExtra("comments", postry.getComments());
        intent.putExtra("position", position);
        intent.putExtra("likeStatus", postry.getLikeStatus());


        context.startActivity(intent, activityOptions.toBundle());
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
