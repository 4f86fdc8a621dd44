/*
 * Shows one match's videos in a swipe-to-refresh list and opens a tapped video in VideoActivity.
 * newInstance stores the match id in the arguments. onCreateView reads it, injects dependencies,
 * binds views, attaches to the presenter and requests the first load, but only when both the
 * arguments and the activity component exist. The presenter answers through updateVideos,
 * showProgress and hideProgress. updateVideos keeps a copy of the list in videoList so a tapped
 * position can be resolved to a link and thumbnail.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchVideosFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.MySnaps;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class MatchVideosFragment extends BaseFragment implements MatchVideosMvpView, MatchVideosAdapter.RecyclerViewClickListener {

    @Inject
    MatchVideosPresenter<MatchVideosMvpView, MatchVideosMvpInteractor> mPresenter;

    @BindView(R.id.mySnapsList)
    RecyclerView myVideoList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    MatchVideosAdapter adapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * Mirrors the adapter's rows; onClick reads it by position, so it must stay in step with what
     * the adapter shows.
     */
    private List<MySnaps> videoList=new ArrayList<>();

    @BindView(R.id.count_text)
    TextView countText;

    private String mMatchId;

    public static MatchVideosFragment newInstance(String matchId) {
        MatchVideosFragment fragment=new MatchVideosFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_videos, container, false);

        if (getArguments() != null) {
            mMatchId = getArguments().getString("matchId");

            ActivityComponent component = getActivityComponent();
            if (component != null) {
                component.inject(this);

                // Binding follows injection and precedes attaching the presenter, because load
                // results are written to the bound views.
                setUnBinder(ButterKnife.bind(this, view));

                mPresenter.onAttach(MatchVideosFragment.this);
                mPresenter.getVideos(mMatchId);
                // Each row holder captures this listener when it is created.
                adapter.setListener(this::onClick);
            }
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);

        myVideoList.setLayoutAnimation(controller);

        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        myVideoList.setLayoutManager(mLayoutManager);

        // Wrapping the injected adapter makes rows scale in; with setFirstOnly(false) the
        // animation runs each time a row is bound, not only the first time.
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.setFirstOnly(false);
        myVideoList.setAdapter(scaleInAnimationAdapter);
        myVideoList.setNestedScrollingEnabled(false);

        // A swipe reloads the same match; the presenter stops the spinner through hideProgress.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.getVideos(mMatchId);
        });

        myVideoList.setNestedScrollingEnabled(true);

        // In right-to-left layouts the list and counter are mirrored by a 180 degree turn about
        // the vertical axis; otherwise any earlier turn is reset to 0.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            myVideoList.setRotationY(180);
            countText.setRotationY(180);
        }else {
            myVideoList.setRotationY(0);
            countText.setRotationY(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateVideos(List<MySnaps> mySnapsList) {
        // The animation is loaded again so the new rows animate in after the data change.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        myVideoList.setLayoutAnimation(controller);
        adapter.addItems(mySnapsList);
        // Cleared and refilled in place so it matches the adapter rows that onClick positions
        // refer to.
        videoList.clear();
        videoList.addAll(mySnapsList);
        // The count comes from the list passed in, so an empty result reads as zero videos.
        countText.setText(getString(R.string.label_video_count, mySnapsList.size()));
    }

    @Override
    public void showProgress() {
        // swipeRefresh is null before binding and after unbinding, so calls outside that window do
        // nothing.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        Intent intent = VideoActivity.getStartIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle=new Bundle();
        // position comes from the row click and indexes videoList, which matches the adapter rows
        // after updateVideos.
        bundle.putString("thumbnail", videoList.get(position).getThumbnail());
        bundle.putString("link", videoList.get(position).getLink());
        bundle.putString("type", "app");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
