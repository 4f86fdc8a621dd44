/*
 * Runs a screen of suggested users shown as a four-column grid, where the user ticks which ones to
 * follow before going on. Pages of users come from the presenter through updateSuggestionUsers,
 * which appends them to featuredUserModels. Pull-to-refresh, the load-more listener and the
 * sign-in dialog all restart or advance the same offset counter. The tick count in selectedNum is
 * kept in step by the adapter's check listener, by setStatusFollowing and by setSelectedItem. The
 * go-home button sends the ids of ticked users to the presenter.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionActivity;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;
import ru.alexbykov.nopaginate.paginate.NoPaginate;

@SuppressLint("ValidFragment")
public class SuggestionFragment extends BaseFragment implements SuggestionMvpView {

    private static final String TAG = "SuggestionFragment";

    @BindView(R.id.rvSuggestedUsers)
    RecyclerView mRecyclerView;
    @BindView(R.id.selectedNum)
    TextView selectedNum;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.layoutSuggestedUsers)
    LinearLayout layoutSuggestedUsers;

    /**
     * Backing list handed to the adapter; the check listener indexes it by adapter position, so
     * its order must match what the grid shows.
     */
    List<FeaturedUserModel> featuredUserModels;
    SuggestionUsersAdapter suggestionUsersAdapter;
    @Inject
    SuggestionMvpPresenter<SuggestionMvpView, SuggestionMvpInteractor> mPresenter;

    private NoPaginate noPaginate;

    /**
     * offset is a page counter, not an item index: it starts at 0 and goes up by one for each
     * non-empty page received, and limit is the page size sent with every request.
     */
    int offset = 0, limit = 10;
    int numberOfFollwedUsers = 0;
    /**
     * Set when a load-more request starts and cleared only when a page with users arrives, so the
     * pagination trigger cannot send duplicate requests while one is pending.
     */
    private boolean isUpdating = false;
    JSONArray selectedTeams;
    GridLayoutManager gridLayoutManager;


    public static SuggestionFragment newInstance() {
        Bundle args = new Bundle();
        SuggestionFragment fragment = new SuggestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_featured_users, container, false);
        ButterKnife.bind(this, view);
        // Injection is skipped when no component is available, but mPresenter is used right below,
        // so the component must exist by this point.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
        }
        featuredUserModels = new ArrayList<>();
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        // The adapter is built here rather than in setUp so it already exists when setUp attaches
        // the check listener.
        suggestionUsersAdapter = new SuggestionUsersAdapter(featuredUserModels);
        return view;
    }

    @Override
    protected void setUp(View view) {

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        mRecyclerView.setLayoutAnimation(animation);

        // Each tick or untick moves the counter by one and records the state on the model, so
        // getSelectedTeams later sees the same choice.
        suggestionUsersAdapter.setListener((view1, position, isChecked) -> {
            if (isChecked) {
                numberOfFollwedUsers++;
                selectedNum.setText(String.valueOf(numberOfFollwedUsers));
                featuredUserModels.get(position).setChecked(isChecked);
            } else {
                numberOfFollwedUsers--;
                selectedNum.setText(String.valueOf(numberOfFollwedUsers));
                featuredUserModels.get(position).setChecked(isChecked);
            }
            Log.d(TAG, "setUp :numberOfFollwedUsers  " + numberOfFollwedUsers);
        });

        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(suggestionUsersAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);

        // A refresh resets to page 0 and re-enables pagination; with no network it only shows a
        // toast and stops the spinner.
        swipeRefresh.setOnRefreshListener(() -> {
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                offset = 0;
                setPaginateNoMoreData(false);
                mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
            } else {
                Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);
            }
        });

        setUpPagination();
        initToolbar();
    }

    @OnClick(R.id.goHomeBtn)
    public void onGoHomeClick() {
        // getSelectedTeams rebuilds the array on each call; an empty array means nothing is
        // ticked, and then a toast is shown instead of calling the presenter.
        if (getSelectedTeams().length() != 0) {
            mPresenter.onGoHomeClick(getSelectedTeams());
        } else {

            Toast.makeText(getContext(), getString(R.string.please_follow_at_least_one), Toast.LENGTH_LONG).show();
        }
    }

    private void setUpPagination() {
        // A threshold of 0 fires load-more only when the last item is reached.
        noPaginate = NoPaginate.with(mRecyclerView)
                .setLoadingTriggerThreshold(0)
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (!isUpdating) {
                            isUpdating = true;
                            // For the first page the pagination footer is hidden, because the
                            // swipe-refresh spinner is the loading indicator then.
                            if (offset == 0) {
                                noPaginate.showLoading(false);
                            }
                            mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
                        }
                    }
                })
                .build();
    }

    private void initToolbar() {

        AppCompatActivity appCompatActivity = ((AppCompatActivity) getActivity());
        appCompatActivity.setSupportActionBar(mToolbar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        Drawable backIcon;
        // Picks the back arrow that matches the layout direction, so right-to-left layouts get
        // their own icon.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            backIcon = getResources().getDrawable(R.drawable.ic_back);
        } else {
            backIcon = getResources().getDrawable(R.drawable.ic_back_ar);
        }

        mToolbar.setNavigationIcon(backIcon);
        // Without a preferences helper the title falls back to the get-started string; otherwise
        // it shows the current user's name.
        if (mPresenter.getInteractor().getPreferencesHelper() == null) {
            mToolbar.setTitle(getResources().getString(R.string.getStarted));
        } else {


            mToolbar.setTitle(mPresenter.getInteractor().getPreferencesHelper().getCurrentUserName());
        }
        mToolbar.setNavigationOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void updateSuggestionUsers(List<FeaturedUserModel> users) {
        // A first page is always accepted; later pages are dropped while a pull-to-refresh is
        // running, so a stale page cannot be appended after a reset.
        if (offset == 0 || !swipeRefresh.isRefreshing()) {
            if (offset == 0) {
                // A page at offset 0 replaces the list instead of extending it.
                suggestionUsersAdapter.clear();
                featuredUserModels.clear();

            }
            if (users.size() != 0) {

                for (int i = 0; i < users.size(); i++) {

                    // Users the server marks with auto_selected == 1 arrive already ticked.
                    users.get(i).setChecked((users.get(i).getAuto_selected() == 1));
                }
                featuredUserModels.addAll(users);
                suggestionUsersAdapter.notifyDataSetChanged();
                // A short page ends paging: with limit 10, a page of 7 users turns the footer off
                // and marks no more data.
                if (users.size() < limit) {
                    showPaginateLoading(false);
                    setPaginateNoMoreData(true);
                }
                // Recounts ticks over the whole list, so pre-selected users from the new page are
                // included in selectedNum.
                setSelectedItem();
                offset++;
                isUpdating = false;

            } else {
                // An empty page stops the loading indicator and leaves pagination enabled, and it
                // does not advance offset.
                showPaginateLoading(false);
                setPaginateNoMoreData(false);
            }
        }
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showPaginateLoading(boolean myLoading) {
        if (noPaginate != null) {
            // On page 0 the swipe spinner stands in for the footer, which is always hidden there.
            if (offset != 0) {
                noPaginate.showLoading(myLoading);
            } else {
                if (myLoading) {
                    swipeRefresh.setRefreshing(true);
                    noPaginate.showLoading(false);
                } else {
                    swipeRefresh.setRefreshing(false);
                    noPaginate.showLoading(false);
                }
            }
        }
    }

    @Override
    public void showPaginateError(boolean isError) {
        if (noPaginate != null) {
            noPaginate.showError(isError);
        }
    }

    @Override
    public void setPaginateNoMoreData(boolean noMoreData) {
        if (noPaginate != null) {
            noPaginate.setNoMoreItems(noMoreData);
        }
    }

    @Override
    public void setStatusFollowing(String message) {
        if (message != null) {
            // unfollowed is checked first because it also contains followed, which would otherwise
            // count as a follow.
            if (message.contains("unfollowed")) {
                numberOfFollwedUsers--;
            } else if (message.contains("followed")) {
                numberOfFollwedUsers++;
            }
            selectedNum.setText(String.valueOf(numberOfFollwedUsers));
        }

    }

    @Override
    public void openSignInDialog() {
        LogInDFragment logInDFragment = new LogInDFragment();
        // After a successful sign-in the list is reloaded from page 0.
        logInDFragment.setAction(new LogInDFragment.Action() {
            @Override
            public void changeStatus() {
                offset = 0;
                mPresenter.getFeaturedUser(String.valueOf(offset), String.valueOf(limit));
            }
        });
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void onNextClick() {
        Intent intent = GpsPermissionActivity.getStartIntent(getContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); //clears the existing task before starting.
        startActivity(intent);
        getActivity().finish();
        // The follow-suggestions flag is saved after the activity has been started and this one
        // finished.
        mPresenter.getInteractor().getPreferencesHelper().setFollowSuggestions(true);
    }

    @Override
    public void followUser(FeaturedUserModel userModel) {
        if (userModel != null) {
            // Passes the chosen user's id and the signed-in user's id to the presenter, which
            // makes the status-change request.
            mPresenter.changeStatus(userModel.getId(), mPresenter.getUserId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public JSONArray getSelectedTeams() {
        // Collects the ids of every ticked user in list order; it also overwrites the
        // selectedTeams field.
        selectedTeams = new JSONArray();
        for (int i = 0; i < featuredUserModels.size(); i++) {
            if (featuredUserModels.get(i).getChecked()) {

                selectedTeams.put(featuredUserModels.get(i).getId());

            }
        }
        return selectedTeams;
    }

    private void setSelectedItem() {
        // Resets the counter and rebuilds it from the checked flags, so any drift from listener or
        // follow-status updates is corrected after each page.
        numberOfFollwedUsers = 0;
        selectedTeams = new JSONArray();

        for (int i = 0; i < featuredUserModels.size(); i++) {

            if (featuredUserModels.get(i).getChecked()) {

                selectedTeams.put(featuredUserModels.get(i).getId());
                numberOfFollwedUsers++;
            }
        }
        selectedNum.setText(numberOfFollwedUsers + "");
    }

}
