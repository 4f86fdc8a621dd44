/*
 * Shows one page-by-page list of users for either the FOLLOWING or FOLLOWERS tab and relays
 * follow-status changes to a counter listener. After injection, onCreateView asks the presenter
 * for the page at offset. The presenter answers through updateUserList, which appends or replaces
 * the adapter contents, advances offset and clears isUpdating. Pull-to-refresh sets offset back to
 * 0, and NoPaginate asks for the next page only while no load is in flight. Status taps go to
 * presenter.changeStatus, and the result comes back through changeStatusDone. The chosen tab is
 * kept in the instance state bundle.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;
import ru.alexbykov.nopaginate.paginate.NoPaginate;

public class UsersFragment extends BaseFragment implements UsersMvpView, UsersAdapter.RecyclerViewClickListener ,UsersAdapter.Callback{
    private static String TAG = "UsersFragment";
    private static final int PAGE_START = 0;
    /**
     * Picks which presenter call is made and is handed to the adapter; TabName.toString() yields
     * "FOLLOWING" or "FOLLOWERS", which is sent as the type argument.
     */
    public TabName currentTabName = TabName.FOLLOWING;
    @BindView(R.id.usersList)
    RecyclerView usersList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Inject
    UsersPresenter<UsersMvpView, UsersMvpInteractor> mPresenter;
    @Inject
    UsersAdapter usersAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    List<FAndFModel> users = new ArrayList<>();
    private Handler handler;
    /**
     * Set true before the initial and load-more requests and cleared when a page arrives, so
     * overlapping page requests are skipped.
     */
    private boolean isUpdating = false;
    /**
     * Page counter, not an item count: it rises by one for each page received, whatever the page
     * size.
     */
    int offset = 0;
    /**
     * Whose lists are loaded; it stays null unless a caller sets it before the view is created.
     */
    public String userId = null;
    private NoPaginate noPaginate;
    private CounterViewListener counterViewListener;
    private boolean loading = false;
    int limit = 10;
    public UsersFragment() {
    }

    @SuppressLint("ValidFragment")
    public UsersFragment(TabName currentTabName) {
        this.currentTabName = currentTabName;
    }

    public static UsersFragment newInstance() {
        UsersFragment fragment = new UsersFragment();
        return fragment;
    }

    @Override
    protected void setUp(View view) {

    }
    /**
     * Only the tab is saved; offset and the list are reloaded from the start after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentTabName == TabName.FOLLOWING)
            outState.putString("TABNAME", "FOLLOWING");
        else if (currentTabName == TabName.FOLLOWERS)
            outState.putString("TABNAME", "FOLLOWERS");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null){
            // A missing key falls back to FOLLOWING.
            switch (savedInstanceState.getString("TABNAME", "FOLLOWING")) {
                case "FOLLOWING":
                    currentTabName = TabName.FOLLOWING;
                    isUpdating = false;
                    offset = 0;
                    break;
                case "FOLLOWERS":
                    currentTabName = TabName.FOLLOWERS;
                    isUpdating = false;
                    offset = 0;
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        // Injection, view binding and presenter attach happen only when the activity component
        // exists; the adapter gets the tab and the presenter's language before any data arrives.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            usersAdapter.setCallback(this,currentTabName,mPresenter.getLanguage());
            usersAdapter.setListener(this);
        }
        // Reset for every new view, so a fragment returning from the back stack loads again from
        // the first page.
        offset = 0;
        isUpdating = false;
        // Mirror the list for right-to-left layouts
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
            usersList.setRotationY(180);
        usersAdapter.setLayoutDiraction(getLayoutDirection());

        usersList.setLayoutDirection(getLayoutDirection());
        // Replaces the injected layout manager with a new vertical, non-reversed one.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        usersList.setLayoutManager(mLayoutManager);
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(usersAdapter);
        // With first-only off, items play the scale-in animation every time they are bound, not
        // just on first appearance.
        animationAdapter.setFirstOnly(false);
        usersList.setAdapter(animationAdapter);
        mLayoutManager.setAutoMeasureEnabled(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets offset to 0 while the layout is refreshing, which sends the reply
                // down the replace branch of updateUserList.
                if (currentTabName == TabName.FOLLOWERS) {
                    offset = 0;
                    mPresenter.getFollowers(offset, userId,currentTabName.toString());
                } else {
                    offset = 0;
                    mPresenter.getFollowing(offset, userId,currentTabName.toString());
                }

            }
        });
        // Initial load, guarded so it is not sent again while a request is already pending.
        if (!isUpdating) {
            isUpdating = true;
            if (currentTabName == TabName.FOLLOWERS) {
                mPresenter.getFollowers(offset, userId,currentTabName.toString());
            } else {
                mPresenter.getFollowing(offset, userId,currentTabName.toString());
            }
        }
        setUpPagination();
        return view;
    }

    private void setUpPagination() {
        // A threshold of 0 fires onLoadMore only when the last item is reached.
        noPaginate = NoPaginate.with(usersList)
                .setLoadingTriggerThreshold(0)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (!isUpdating) {
                            isUpdating = true;
                            if (currentTabName == TabName.FOLLOWERS) {
                                mPresenter.getFollowers(offset, userId,currentTabName.toString());
                            } else {
                                mPresenter.getFollowing(offset, userId,currentTabName.toString());
                            }
                        }
                    }
                })
                .build();
    }

    @Override
    public void showPaginateLoading(boolean isLoading) {
        // The presenter is attached and the first request is made before setUpPagination runs, so
        // these callbacks can arrive while noPaginate is still null.
        if (noPaginate != null)
            noPaginate.showLoading(isLoading);
    }

    @Override
    public void showPaginateError(boolean state) {
        if (noPaginate != null)
            noPaginate.showError(state);
    }

    @Override
    public void setPaginateNoMoreData(boolean noMoreData) {
        if (noPaginate != null)
            noPaginate.setNoMoreItems(noMoreData);
    }

    @Override
    public void updateUserList(List<FAndFModel> userList, String tabMoreData) {
        // Append path for later pages. Example: the first load at offset 0 replaces the list and
        // offset becomes 1; scrolling requests offset 1, a non-empty reply is appended and offset
        // becomes 2; an empty reply only marks no more data, leaving offset and isUpdating
        // unchanged so later onLoadMore calls send nothing.
        if (!swipeRefresh.isRefreshing() && offset != 0) {
            if (userList.size() != 0) {
                usersAdapter.addItems(userList,mPresenter.getUserId(),currentTabName);
                offset++;
                isUpdating = false;
            } else {
                showPaginateLoading(false);
                setPaginateNoMoreData(true);
            }
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.setRefreshing(false);
            // First page or refresh: the page goes to addItemsAndFree instead of addItems.
            usersAdapter.addItemsAndFree(userList,mPresenter.getUserId(),currentTabName);
            offset++;
            isUpdating = false;

        }
    }

    @Override
    public void stopRefreshing() {
    }

    @Override
    public void onClick(View v, int position, boolean isLongClick, FAndFModel fAndFModel) {
        if(v.getId() == R.id.statusContainer) {
            getActivityComponent();
            mPresenter.changeStatus(fAndFModel,userId);
        }
        if (v.getId() == R.id.cardItem) {
            ProfileFragment profileFragment = new ProfileFragment(fAndFModel);
            // Opens the profile as MyProfile when the tapped user's id matches the presenter's
            // user id, otherwise as PublicProfile.
            if (fAndFModel.getUser().getUserId().toString().equals(mPresenter.getUserId())){
                profileFragment.currentTabName = ProfileFragment.TabName.MyProfile;
            }else{
                profileFragment.currentTabName = ProfileFragment.TabName.PublicProfile;
            }
            // Added on top of mainContainer with a back stack entry, so Back returns to this list.
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
        }
    }

    /**
     * The empty-view retry opens SearchFragment on its FOLLOWING tab.
     */
    @Override
    public void onRepoEmptyViewRetryClick() {
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.currentTabName = SearchFragment.TabName.FOLLOWING;
        ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), searchFragment, R.id.mainContainer, "SearchFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes away; pagination is unbound from the list
        // afterwards.
        mPresenter.onDetach();
        super.onDestroyView();
        noPaginate.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void changeStatusDone(FAndFModel fAndFModel) {
        // In both tabs a returned status of "FOLLOW" decreases the counter and "UNFOLLOW"
        // increases it; any other status changes nothing. The listener from setListener has to be
        // set before a status change completes.
        if (currentTabName == TabName.FOLLOWING && "FOLLOW".equals(fAndFModel.getStatus())){
            counterViewListener.onCounterDecreased(currentTabName);
        }else if(currentTabName == TabName.FOLLOWING && "UNFOLLOW".equals(fAndFModel.getStatus())){
            counterViewListener.onCounterIncreased(currentTabName);
        } else if (currentTabName == TabName.FOLLOWERS && "FOLLOW".equals(fAndFModel.getStatus())){
            counterViewListener.onCounterDecreased(currentTabName);
        }else if (currentTabName == TabName.FOLLOWERS && "UNFOLLOW".equals(fAndFModel.getStatus())){
            counterViewListener.onCounterIncreased(currentTabName);
        }
    }

    public void setListener(CounterViewListener counterView) {
        this.counterViewListener = counterView;
    }

    /**
     * Implemented by the host screen to keep its follower and following counts in step with status
     * changes made here.
     */
    public interface CounterViewListener {
        void onCounterDecreased(TabName currentTabName);
        void onCounterIncreased(TabName currentTabName);
    }

    public enum TabName {
        FOLLOWING,
        FOLLOWERS
    }
}
