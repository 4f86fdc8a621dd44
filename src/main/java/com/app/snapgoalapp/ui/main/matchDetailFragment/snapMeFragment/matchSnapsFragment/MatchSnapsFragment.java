/*
 * Shows the snaps of one match in a swipe-to-refresh list and opens a full-screen viewer when one
 * is tapped. newInstance packs the match id and type into arguments that onCreate reads back.
 * onCreateView then injects dependencies, binds views, attaches the presenter and requests the
 * first page with offset "0" and limit "10". The presenter replies through updateSnaps,
 * showProgress and hideProgress, and a swipe repeats the same request. setUp wraps the injected
 * adapter in a scale-in animation adapter and loads mySnaps, which starts empty, so the
 * placeholder row shows first.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class MatchSnapsFragment extends BaseFragment implements MatchSnapsMvpView,
        MatchSnapsAdapter.RecyclerViewClickListener, MatchSnapsAdapter.Callback {


    private static String TAG = "MatchSnapsFragment";

    private static MatchSnapsFragment mInstance;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.mySnapsList)
    RecyclerView mySnapsList;
    @Inject
    MatchSnapsPresenter<MatchSnapsMvpView, MatchSnapsMvpInteractor> mPresenter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    MatchSnapsAdapter mySnapsAdapter;

    /**
     * Used only when no arguments are set; arguments replace it, with null if "type" is absent.
     */
    private String mType = "FEATURED";
    private String mMatchId;

    List<SnapModel> mySnaps = new ArrayList<>();

    public static MatchSnapsFragment newInstance(String matchId, String type) {
        MatchSnapsFragment fragment = new MatchSnapsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mMatchId = getArguments().getString("matchId");
        }
    }

    @Override
    protected void setUp(View view) {

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);

        mySnapsList.setLayoutAnimation(controller);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mySnapsList.setLayoutManager(mLayoutManager);
        ScaleInAnimationAdapter adapter = new ScaleInAnimationAdapter(mySnapsAdapter);
        // false makes the scale-in animation run every time a row is bound, not only the first
        // time it appears.
        adapter.setFirstOnly(false);
        mySnapsList.setAdapter(adapter);
        // mySnaps is still its initial empty list, so this produces the single placeholder row
        // until the presenter answers.
        mySnapsAdapter.addItems(mySnaps);
        mySnapsList.setNestedScrollingEnabled(false);
        // Refresh always reloads from offset "0", replacing the list rather than appending to it.
        swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.getMySnaps(mMatchId, "0", "10", mType);
        });

        mySnapsList.setNestedScrollingEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_snaps, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Without an activity component, nothing is injected, bound or requested, and the view is
        // returned as inflated.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mySnapsAdapter.setCallback(this);
            mySnapsAdapter.setListener(this);
            // Called after setCallback and setListener, so the adapter has its listener before any
            // snap rows are created.
            mPresenter.getMySnaps(mMatchId, "0", "10", mType);
        }

        return view;
    }

    @Override
    public void onClick(View view, int position, boolean isFullScreen) {

        try{
            Intent intent = new Intent(getContext(), FeedSnapMeActivity.class);
            Bundle mBundle = new Bundle();
            SnapsResponse response = new SnapsResponse();
            // Sends the adapter's current list rather than mySnaps, so position indexes into what
            // is on screen.
            response.setSnaps(mySnapsAdapter.getMySnapsList());
            response.setSnaps(mySnapsAdapter.getMySnapsList());
            mBundle.putSerializable("snaps", response);
            mBundle.putInt("index", position);
            intent.putExtras(mBundle);
            startActivity(intent);
        }catch (Exception e){
            // Any failure while building or starting the intent is recorded to Crashlytics instead
            // of propagating.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void updateSnaps(List<SnapModel> snapModelList) {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);

        // The layout animation is set again before the swap, so the new rows animate in.
        mySnapsList.setLayoutAnimation(controller);
        mySnapsAdapter.addItems(snapModelList);
    }

    @Override
    public void showProgress() {
        // Ignores the call while swipeRefresh is null, for example when the fragment has no bound
        // views.
        if (swipeRefresh == null) {
            return;
        }
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        if (swipeRefresh == null) {
            return;
        }
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRepoEmptyViewRetryClick() {

    }
}
