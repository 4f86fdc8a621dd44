/*
 * Shows a paged feed of snaps for one of four tabs (popular, all teams, following, one team) in a
 * staggered grid, and falls back to a three-column grid of suggested users when the following feed
 * has no snaps at all. onCreateView injects and binds the views, then wires the scroll-up button,
 * the lists, swipe-to-refresh and NoPaginate load-more, and fires the first request. Each request
 * passes the current offset and limit to the presenter. The results come back through updateSnaps
 * or updateSuggestionUsers, which append or replace adapter items, advance offset by one page and
 * clear isUpdating so the next load-more can run. The selected tab, and the team id for ONETEAM,
 * is written to the saved-state bundle and read back in onCreate.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.base.GridRecyclerView;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;
import ru.alexbykov.nopaginate.paginate.NoPaginate;

public class SnapListFragment extends BaseFragment implements SnapFeedAdapter.Callback,
        SnapFeedAdapter.RecyclerViewClickListener, SnapListMvpView {

    private static final String TAG = "SnapListFragment";
    private static final int PAGE_START = 0;


    /**
     * Host callback for the two floating buttons, set through setListener; it must be set before
     * either button is tapped, or the click handlers dereference null.
     */
    private HandlingListener handlingListener;
    /**
     * Built in setUpPagination and unbound in onDestroyView; the null checks elsewhere cover calls
     * made before it exists.
     */
    private NoPaginate noPaginate;
    /**
     * Blocks overlapping requests: set before a request and cleared only when updateSnaps or
     * updateSuggestionUsers receives a non-empty page, so an empty page leaves it set and further
     * load-more calls do nothing.
     */
    private boolean isUpdating = false;
    /**
     * Chooses which presenter call every load, refresh and load-more makes, and which type string
     * is sent to FeedSnapMeActivity.
     */
    public TabName currentTabName = TabName.TEAM;
    /**
     * Page counter, not item count: it starts at 0 and grows by one per non-empty page. At 0 the
     * swipe spinner, rather than the list footer, shows loading, and empty results bring up the
     * empty-state layouts.
     */
    int offset = 0;
    /**
     * Page size sent as a string with every request, and the bound that updateSuggestionUsers
     * checks to end pagination.
     */
    int limit = 10;
    /**
     * Reused as the Serializable carrier that hands the loaded snaps to FeedSnapMeActivity on a
     * thumbnail click.
     */
    SnapsResponse snapsResponse;
    /**
     * Mirrors the snap adapter's items in the same order, so an adapter position can index it in
     * onSnapClick; it is appended on normal pages and rebuilt on refresh.
     */
    List<SnapModel> snapModelList;
    /**
     * Accumulates every suggested user received so far.
     */
    List<FeaturedUserModel> featuredUserModels;
    private boolean isCalled = false;
    /**
     * Set only by calledFirstLoading for the following tab; it enables the switch to suggested
     * users in updateSnaps.
     */
    private boolean followingTab = false;
    /**
     * Once true, refresh and load-more on the following tab request suggested users instead of
     * snaps.
     */
    boolean isFeaturedUser = false;
    /**
     * Used only by the ONETEAM tab, both for requests and for the bundle passed on a thumbnail
     * click.
     */
    private String teamId;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;

    @Inject
    SnapFeedAdapter snapFeedAdapter;

    @Inject
    SuggestionUsersAdapter suggestionUsersAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * Layout manager of the snap list; setScrollUpClick scrolls through this same instance.
     */
    @Inject
    StaggeredGridLayoutManager mStaggeredLayoutManager;

    /**
     * Three-column grid for the suggested-users list, created in setUpSnapList.
     */
    GridLayoutManager gridLayoutManager;

    @Inject
    SnapListPresenter<SnapListMvpView, SnapListMvpInteractor> mPresenter;

    @BindView(R.id.scrollUpBtn)
    CardView scrollUpBtn;

    @BindView(R.id.snapList)
    GridRecyclerView mRecyclerView;

    @BindView(R.id.layoutNoFollowing)
    ConstraintLayout layoutNoFollowing;

    @BindView(R.id.layoutNoTeams)
    LinearLayout layoutNoTeams;

    @BindView(R.id.layoutSuggestedUsers)
    LinearLayout layoutSuggestedUsers;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.rvSuggestedUsers)
    RecyclerView rvSuggestedUsers;

    /**
     * Takes the tab directly; when Android later recreates the fragment it uses the no-argument
     * constructor, so the tab then comes from the saved-state bundle instead.
     */
    @SuppressLint("ValidFragment")
    public SnapListFragment(TabName currentTabName) {

        this.currentTabName = currentTabName;
        this.teamId = teamId;
    }

    /**
     * Used for the ONETEAM tab, which needs the id of the team whose snaps are listed.
     */
    @SuppressLint("ValidFragment")
    public SnapListFragment(TabName currentTabName, String teamId) {

        this.currentTabName = currentTabName;
        this.teamId = teamId;
    }

    /**
     * Used by the framework on recreation; the tab stays TEAM until onCreate restores the saved
     * one.
     */
    public SnapListFragment() {

    }

    /**
     * Gives a fragment on the default TEAM tab with no team id.
     */
    public static SnapListFragment newInstance() {
        SnapListFragment fragment = new SnapListFragment();
        return fragment;
    }

    /**
     * Stores the tab as a string key. Any tab not matched by the first three checks (ONETEAM) also
     * stores its team id, which is the only case where the id is needed again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.currentTabName == TabName.POPULAR) {
            outState.putString("TABNAME", "POPULAR");
        } else if (this.currentTabName == TabName.TEAM) {
            outState.putString("TABNAME", "TEAM");
        } else if (this.currentTabName == TabName.FOLLOW) {
            outState.putString("TABNAME", "FOLLOW");
        } else {
            outState.putString("TABNAME", "ONETEAM");
            outState.putString("TEAMID", teamId);
        }
    }

    /**
     * Reads back what onSaveInstanceState wrote; a missing key defaults to "TEAM", and an
     * unrecognized string leaves the tab set by the constructor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String tabName = savedInstanceState.getString("TABNAME", "TEAM");
            if (tabName != null) {
                switch (tabName) {
                    case "POPULAR":
                        this.currentTabName = TabName.POPULAR;
                        break;
                    case "TEAM":
                        this.currentTabName = TabName.TEAM;
                        break;
                    case "FOLLOW":
                        this.currentTabName = TabName.FOLLOW;
                        break;
                    case "ONETEAM":
                        this.currentTabName = TabName.ONETEAM;
                        this.teamId = savedInstanceState.getString("TEAMID");
                        break;
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container. The fragment manager adds the returned view
     * itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_snap_list, container, false);

        // Injection has to come before binding and adapter wiring, because the presenter and both
        // adapters are injected fields and would be null otherwise.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);

            snapFeedAdapter.setCallback(this);
            snapFeedAdapter.setListener(this);
            // Clicks in the suggested-users grid: a card opens that user's profile and the status
            // button follows them. A signed-out user gets the sign-in dialog instead. For the
            // follow button the adapter is also told through onFaildClick that the click did not
            // go through.
            suggestionUsersAdapter.setListener(new SuggestionUsersAdapter.RecyclerViewClickListener() {
                @Override
                public void onClick(View view, int position, boolean isSnap, FeaturedUserModel
                        featuredUserModel, SuggestionUsersAdapter.RecyclerViewFaildClickListener
                                                            recyclerViewFaildClickListener) {
                    switch (view.getId()) {
                        case R.id.cardItem:
                            if (mPresenter.getLoginStatus()) {
                                Intent intent = new Intent(getContext(), ProfileActivity.class);
                                Bundle bundle = new Bundle();
                                // ProfileActivity receives a User, so one is built from the fields
                                // that the featured-user model carries.
                                User user=new User();
                                user.setStatus(featuredUserModel.getStatus());
                                user.setUserId(featuredUserModel.getId());
                                user.setName(featuredUserModel.getName());
                                user.setImage(featuredUserModel.getImage());
                                bundle.putSerializable("user", user);
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } else {
                                mPresenter.getMvpView().openSignInDialog();
                            }
                            break;
                        case R.id.statusContainer:
                            if (mPresenter.getLoginStatus()) {
                                mPresenter.onFollowClick(featuredUserModel);
                            } else {
                                mPresenter.getMvpView().openSignInDialog();
                                recyclerViewFaildClickListener.onFaildClick();
                            }
                            break;
                    }
                }
            });

            // Fresh containers on each view creation, so a recreated view starts with empty lists
            // that match the newly set adapters.
            snapsResponse = new SnapsResponse();
            snapModelList = new ArrayList<>();
            featuredUserModels = new ArrayList<>();
        }
        // Order matters: setUpSnapList builds NoPaginate, so it exists by the time
        // calledFirstLoading asks it to hide its loading footer.
        setUpScrollUp();
        setUpSnapList();
        calledFirstLoading();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, because it reads the fragment's layout direction and rotates
        // bound views.
        setUpRotation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the button at first, shows it while the list scrolls down (dy > 0) and hides it while
     * scrolling up; dy == 0 leaves it as is. On the ONETEAM tab its margins are moved to 50 top
     * and 10 right before that.
     */
    private void setUpScrollUp() {
        if (this.currentTabName == TabName.ONETEAM) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) scrollUpBtn.getLayoutParams();
            layoutParams.setMargins(0, 50, 10, 0);
        }
        scrollUpBtn.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);
                if (dy > 0) {

                    scrollUpBtn.setVisibility(View.VISIBLE);

                } else if (dy < 0) {
                    scrollUpBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Smooth-scrolls to the first item through the staggered layout manager attached to the list.
     */
    @OnClick(R.id.scrollUpBtn)
    public void setScrollUpClick() {
        mStaggeredLayoutManager.smoothScrollToPosition(mRecyclerView, null, 0);
    }

    /**
     * Mirrors the layout for right-to-left languages by rotating views 180 degrees around the Y
     * axis, and passes the RTL flag to the snap adapter. The second block runs for every tab, so
     * on ONETEAM the snap list, empty-state layouts and parent are mirrored while the
     * suggested-users layout is left alone.
     */
    private void setUpRotation() {
        snapFeedAdapter.setRtl(this.getLayoutDirection() == LayoutDirection.RTL);
        if (this.currentTabName != TabName.ONETEAM) {
            if (this.getLayoutDirection() == LayoutDirection.RTL) {
                mRecyclerView.setRotationY(180);
                layoutSuggestedUsers.setRotationY(180);
            } else {
                mRecyclerView.setRotationY(0);
                layoutSuggestedUsers.setRotationY(0);
            }
        }
        if (this.getLayoutDirection() == LayoutDirection.RTL) {
            layoutNoFollowing.setRotationY(180);
            mRecyclerView.setRotationY(180);
            layoutNoTeams.setRotationY(180);
            parentLayout.setRotationY(180);

        } else {
            layoutNoFollowing.setRotationY(0);
            mRecyclerView.setRotationY(0);
            layoutNoTeams.setRotationY(0);
            parentLayout.setRotationY(0);

        }
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Puts suggested users in the three-column grid and snaps in the staggered grid with a
     * slide-up layout animation, then sets up pull-to-refresh and paging.
     */
    private void setUpSnapList() {
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvSuggestedUsers.setLayoutManager(gridLayoutManager);
        rvSuggestedUsers.setAdapter(suggestionUsersAdapter);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStaggeredLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(snapFeedAdapter);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        mRecyclerView.setLayoutAnimation(controller);
        ScaleInAnimationAdapter mScaleInAnimationAdapter = new ScaleInAnimationAdapter(snapFeedAdapter);
        mRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        mScaleInAnimationAdapter.setFirstOnly(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        // A refresh resets offset to 0 and requests the first page again. The response arrives
        // while swipeRefresh is still refreshing, so updateSnaps replaces the list rather than
        // appending. Example: refreshing at offset 3 sends offset "0", the 10 returned snaps
        // replace everything, and offset becomes 1.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Connectivity is checked against SnapGoalUtil.userContext rather than this
                // fragment's context.
                if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                    if (SnapListFragment.this.currentTabName == TabName.POPULAR) {
                        offset = 0;
                        mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "popular");
                    } else if (currentTabName == TabName.TEAM) {
                        offset = 0;
                        mPresenter.getSnapsByTeam(String.valueOf(offset), String.valueOf(limit));
                    } else if (currentTabName == TabName.ONETEAM) {
                        offset = 0;
                        mPresenter.getSnapsByOneTeam(String.valueOf(teamId), String.valueOf(offset), String.valueOf(limit));
                    } else {
                        if (isFeaturedUser) {
                            mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
                        } else {
                            offset = 0;
                            mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "following");
                        }


                    }


                } else {
                    // Offline: the spinner is stopped here because no response will come back to
                    // stop it.
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    swipeRefresh.setRefreshing(false);

                }
            }
        });

        setUpPagination();
    }

    /**
     * Initial request for the current tab, skipped if one is already running. isUpdating is set
     * only when offset is 0, and the footer spinner is hidden because the first page shows loading
     * through swipeRefresh instead.
     */
    private void calledFirstLoading() {
        if (!isUpdating) {

            if (offset == 0) {
                isUpdating = true;
                if (noPaginate != null) {
                    noPaginate.showLoading(false);
                }

            }
            if (currentTabName == TabName.POPULAR) {
                mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "popular");
            } else if (currentTabName == TabName.TEAM) {
                mPresenter.getSnapsByTeam(String.valueOf(offset), String.valueOf(limit));

            } else if (currentTabName == TabName.ONETEAM) {
                mPresenter.getSnapsByOneTeam(String.valueOf(teamId), String.valueOf(offset), String.valueOf(limit));

            } else {
                // Marks the following tab so updateSnaps can switch to suggested users if this
                // first page comes back empty.
                followingTab = true;
                mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "following");
            }


        }


    }

    /**
     * NoPaginate calls onLoadMore when the end of the snap list is reached (threshold 0);
     * isUpdating turns the calls that arrive while a page is still loading into no-ops.
     */
    private void setUpPagination() {
        noPaginate = NoPaginate.with(mRecyclerView)
                .setLoadingTriggerThreshold(0)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {

                        if (!isUpdating) {
                            isUpdating = true;


                            // At offset 0 the first page is still loading, so the footer spinner
                            // is kept hidden.
                            if (offset == 0) {
                                noPaginate.showLoading(false);
                            }
                            if (SnapListFragment.this.currentTabName == TabName.POPULAR) {
                                mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "popular");
                            } else if (currentTabName == TabName.TEAM) {
                                mPresenter.getSnapsByTeam(String.valueOf(offset), String.valueOf(limit));
                            } else if (currentTabName == TabName.ONETEAM) {
                                mPresenter.getSnapsByOneTeam(String.valueOf(teamId), String.valueOf(offset), String.valueOf(limit));
                            } else {
                                // After the following feed has switched to suggestions, further
                                // pages ask for more suggested users.
                                if (isFeaturedUser) {
                                    mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
                                } else {
                                    mPresenter.getSnapsByType(String.valueOf(offset), String.valueOf(limit), "following");
                                }
                            }


                        }


                    }
                }).build();
    }

    /**
     * Handles a page of snaps in one of four cases: following tab or not, and refresh in progress
     * or not. Without a refresh, non-empty pages are appended and advance offset. With a refresh,
     * the adapter's items are replaced via addItemsAndFree. An empty page stops loading and, at
     * offset 0 on the FOLLOW or TEAM tab, shows that tab's empty layout in place of the list.
     */
    @Override
    public void updateSnaps(List<SnapModel> snaps) {
        showPaginateError(false);
        if (followingTab) {
            // Only when nothing has ever loaded does the following tab switch to suggested users;
            // the request reuses the current offset, which is 0 on the first load.
            if (snaps.isEmpty() && snapModelList.isEmpty()) {
                isFeaturedUser = true;
                mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
                swipeRefresh.setRefreshing(false);
                mRecyclerView.setVisibility(View.GONE);
                layoutSuggestedUsers.setVisibility(View.VISIBLE);


            } else if (!swipeRefresh.isRefreshing()) {
                if (snaps.size() != 0) {
                    snapFeedAdapter.addItems(snaps);
                    snapModelList.addAll(snaps);
                    // After the first page the first-page spinner is stopped and the end flag set;
                    // the setPaginateNoMoreData(false) after this branch clears that flag again
                    // before the method returns.
                    if (offset == 0) {
                        showPaginateLoading(false);
                        setPaginateNoMoreData(true);
                    }
                    // Advancing offset and clearing isUpdating only together, after a non-empty
                    // page, keeps each page requested once.
                    offset++;
                    isUpdating = false;
                } else {
                    swipeRefresh.setRefreshing(false);
                    if (currentTabName == TabName.FOLLOW && offset == 0) {
                        layoutNoFollowing.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    if (currentTabName == TabName.TEAM && offset == 0) {
                        layoutNoTeams.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);


                }
                swipeRefresh.setRefreshing(false);
            } else {
                if (snaps.size() != 0) {
                    swipeRefresh.setRefreshing(false);
                    // A refresh replaces the adapter's contents, so snapModelList is rebuilt from
                    // this page alone to keep positions aligned with the adapter.
                    snapFeedAdapter.addItemsAndFree(snaps);
                    snapModelList = null;
                    snapModelList = new ArrayList<>();
                    snapModelList.addAll(snaps);
                    offset++;
                    isUpdating = false;
                } else {
                    swipeRefresh.setRefreshing(false);
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);
                    if (currentTabName == TabName.FOLLOW && offset == 0) {
                        layoutNoFollowing.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    if (currentTabName == TabName.TEAM && offset == 0) {
                        layoutNoTeams.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }


            }


            // Runs after every branch, so the end-of-data flag is always false when this method
            // returns.
            setPaginateNoMoreData(false);
        } else {
            if (!swipeRefresh.isRefreshing()) {
                if (snaps.size() != 0) {
                    snapFeedAdapter.addItems(snaps);
                    snapModelList.addAll(snaps);
                    if (offset == 0) {
                        showPaginateLoading(false);
                        setPaginateNoMoreData(true);
                    }
                    offset++;
                    isUpdating = false;
                } else {
                    swipeRefresh.setRefreshing(false);
                    if (currentTabName == TabName.FOLLOW && offset == 0) {
                        layoutNoFollowing.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    if (currentTabName == TabName.TEAM && offset == 0) {
                        layoutNoTeams.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);


                }
                swipeRefresh.setRefreshing(false);
            } else {
                if (snaps.size() != 0) {
                    swipeRefresh.setRefreshing(false);
                    snapFeedAdapter.addItemsAndFree(snaps);
                    snapModelList = null;
                    snapModelList = new ArrayList<>();
                    snapModelList.addAll(snaps);
                    offset++;
                    isUpdating = false;
                } else {
                    swipeRefresh.setRefreshing(false);
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);
                    if (currentTabName == TabName.FOLLOW && offset == 0) {
                        layoutNoFollowing.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    if (currentTabName == TabName.TEAM && offset == 0) {
                        layoutNoTeams.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }


                }

            }


            setPaginateNoMoreData(false);
        }


    }

    /**
     * Appends suggested users while no refresh is running; during a refresh only the spinner is
     * stopped. With limit 10, any page of 1 to 10 users meets the size check and marks the end of
     * the data. An empty page stops loading but leaves isUpdating set.
     */
    @Override
    public void updateSuggestionUsers(List<FeaturedUserModel> Users) {
        showPaginateError(false);
        if (!swipeRefresh.isRefreshing()) {
            Log.d(TAG, "updateSuggestionUsers: " + offset);
            if (Users.size() != 0) {
                mRecyclerView.setVisibility(View.GONE);
                layoutSuggestedUsers.setVisibility(View.VISIBLE);
                suggestionUsersAdapter.addItems(Users);
                featuredUserModels.addAll(Users);
                if ((Users.size() - 1) < limit) {
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);
                }
                offset++;
                isUpdating = false;
            } else {

                showPaginateLoading(false);
                setPaginateNoMoreData(false);


            }
        }
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Offset 0 means the first page, shown with the pull-to-refresh spinner and never the list
     * footer. Later pages use the NoPaginate footer only.
     */
    @Override
    public void showPaginateLoading(boolean show) {
        if (noPaginate != null) {
            if (offset != 0) {
                noPaginate.showLoading(show);
            } else {
                if (show) {
                    swipeRefresh.setRefreshing(true);
                    noPaginate.showLoading(false);
                } else {
                    swipeRefresh.setRefreshing(false);
                    noPaginate.showLoading(false);
                }
            }
        }
    }

    /**
     * Clears or shows NoPaginate's error state; every page handler clears it first.
     */
    @Override
    public void showPaginateError(boolean show) {
        if (noPaginate != null) {
            noPaginate.showError(show);
        }
    }

    @Override
    public void setPaginateNoMoreData(boolean isEnd) {
        if (noPaginate != null) {
            noPaginate.setNoMoreItems(isEnd);
        }
    }

    @Override
    public void onRepoEmptyViewRetryClick() {

    }

    @Override
    public void stopRefreshing() {
    }

    /**
     * Creates a new login dialog in sign-in mode and shows it through the host activity's fragment
     * manager under a fixed tag.
     */
    @Override
    public void openSignInDialog() {

        LogInDFragment logInDFragment = new LogInDFragment();
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        } else {
            return;
        }

    }

    /**
     * A null model is ignored; otherwise the presenter changes the follow status between that
     * user's id and the signed-in user's id.
     */
    @Override
    public void followUser(FeaturedUserModel featuredUserModel) {
        if (featuredUserModel != null) {
            mPresenter.changeStatus(featuredUserModel.getId(), mPresenter.getUserId());
        }

    }

    /**
     * Search goes to the host only for a signed-in user; anyone else gets the same sign-in dialog
     * as openSignInDialog.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClick() {
        if (mPresenter.getLoginStatus()) {
            handlingListener.onSearchClick();
        } else {
            LogInDFragment logInDFragment = new LogInDFragment();
            if (!logInDFragment.isAdded()) {
                logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
                logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
            } else {
                return;
            }
        }

    }

    /**
     * Forwards to the host without a login check.
     */
    @OnClick(R.id.fabAddTeam)
    public void onAddTeamClick() {
        handlingListener.onAddTeamClick();
    }

    /**
     * A thumbnail opens FeedSnapMeActivity with every loaded snap, the tapped index, the tab type
     * and the current page counter. On ONETEAM, teamId is parsed as a long, so a non-numeric id
     * throws NumberFormatException. A team badge opens TeamSnapActivity for the tapped snap's
     * team, but only while hosted by MainActivity.
     */
    @Override
    public void onSnapClick(View itemView, int position, boolean isSnap, Context context) {
        if (itemView.getId() == R.id.snapThumb) {
            Intent intent = new Intent(context, new FeedSnapMeActivity().getClass());
            Bundle bundle = new Bundle();
            Log.d(TAG, "onSnapClick: " + snapsResponse);
            // Refreshed on each click so the activity gets every snap loaded so far, not a stale
            // list.
            snapsResponse.setSnaps(snapModelList);
            bundle.putSerializable("snaps", snapsResponse);
            if (currentTabName == TabName.TEAM) {
                bundle.putString("type", "TEAM");
            } else if (currentTabName == TabName.POPULAR) {
                bundle.putString("type", "POPULAR");
            } else if (currentTabName == TabName.ONETEAM) {
                bundle.putString("type", "ONETEAM");
                bundle.putLong("teamId", Long.parseLong(teamId)); // FeedSnapMeActivity reads a long
            } else {
                bundle.putString("type", "FOLLOW");
            }

            bundle.putInt("index", position);
            bundle.putInt("offset", offset);

            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (itemView.getId() == R.id.containerTeam) {
            Intent intent = new Intent(context, new TeamSnapActivity().getClass());
            if (getActivity() instanceof MainActivity) {
                Bundle bundle = new Bundle();
                // position indexes snapModelList, which holds the same items in the same order as
                // the adapter.
                bundle.putString("teamId", String.valueOf(snapModelList.get(position).getTeamId()));
                bundle.putString("teamName", String.valueOf(snapModelList.get(position).getTeamName()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        }
    }

    /**
     * Must be called by the host before either floating button can be used.
     */
    public void setListener(HandlingListener handlingListener) {
        this.handlingListener = handlingListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Detaches NoPaginate from the recycler view whose view is being torn down; noPaginate is
     * always set here because setUpPagination runs in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        noPaginate.unbind();
    }

    /**
     * Host hooks for the search and add-team floating buttons.
     */
    public interface HandlingListener {
        void onSearchClick();

        void onAddTeamClick();
    }

    /**
     * The four feeds this fragment can show; ONETEAM also needs a team id.
     */
    public enum TabName {
        POPULAR,
        TEAM,
        FOLLOW,
        ONETEAM,

    }
}
