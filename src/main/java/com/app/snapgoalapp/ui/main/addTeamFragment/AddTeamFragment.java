/*
 * Fragment that lists leagues with selectable teams and sends the selection back when the user
 * leaves the screen. onCreateView injects dependencies, binds views, attaches the presenter and
 * asks it to load teams; updateTeams then feeds the LeagueAdapter. Checkbox clicks only raise the
 * teamsChanged flag. On leaving, through the back arrow or the update menu item, the fragment
 * either hands the checked team source ids to the presenter or goes straight back to the feed. A
 * static isVisible flag is true from view creation until pause, detach or view destruction.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class AddTeamFragment extends BaseFragment implements AddTeamMvpView, LeagueAdapter.RecyclerViewClickListener {

    private static final String TAG = "AddTeamFragment";

    @Inject
    AddTeamMvpPresenter<AddTeamMvpView, AddTeamMvpInteractor> mPresenter;

    /**-----------------UI Components-----------------------*/
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.leagues_recycler_view)
    RecyclerView leaguesRecyclerView;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    LeagueAdapter mLeagueAdapter;
    /**
     * Rebuilt from scratch on each getSelectedTeams call.
     */
    JSONArray selectedTeams;
    /**
     * Holds the single instance that newInstance hands out.
     */
    private static AddTeamFragment mInstance;
    /**
     * Set by any team click and read on back navigation to decide whether the selection is sent to
     * the presenter.
     */
    private boolean teamsChanged = false;

    /**
     * Static, so it is shared across all instances and readable without a reference to the
     * fragment.
     */
    public static boolean isVisible = false;

    /**----------------- Methods-----------------------*/

    public static AddTeamFragment newInstance() {

        if (mInstance == null)
            mInstance = new AddTeamFragment();
        return mInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_team, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        isVisible = true;
        // Injection, binding, listener wiring and presenter attach happen only when an activity
        // component is available; otherwise the injected and bound fields stay unset.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mLeagueAdapter.setListener(AddTeamFragment.this);
            mPresenter.onAttach(AddTeamFragment.this);
            mPresenter.onAddTeamOpened();
        }
        RxBus.get().register(this);
        ((MainActivity) getActivity()).setToolbarPadding(mToolbar);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setUp(View view) {

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        // Replaces the injected layout manager with a fresh vertical one, and onExpandClick
        // scrolls through this instance.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        leaguesRecyclerView.setLayoutAnimation(controller);
        leaguesRecyclerView.setLayoutManager(mLayoutManager);
        leaguesRecyclerView.setAdapter(mLeagueAdapter);

        initToolbar();
    }

    @Override
    public void backToHome() {

        // Swaps in a new feed fragment with enter and leave animations under the tag
        // "FeedSnapFragment".
        ActivityUtils.addFragmentToActivityWithAnim(
                getActivity().getSupportFragmentManager(),
                FeedSnapFragment.newInstanceEachTime(),
                R.id.mainContainer,
                R.anim.animation_enter,
                R.anim.animation_leave,
                "FeedSnapFragment"
        );
        // Posts this fragment on the RxBus under the "refresh" tag for any subscriber listening
        // for that tag.
        RxBus.get().post("refresh", AddTeamFragment.this);
    }

    @Override
    public void updateTeams(List<CTResponse> ctResponse) {

        // Reloads the layout animation before adding items so that the new rows animate in from
        // below.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        leaguesRecyclerView.setLayoutAnimation(controller);
        setSelectedItem(ctResponse);
        mLeagueAdapter.addItems(ctResponse);
    }

    @Override
    public void showProgress() {
        // The null check covers calls that arrive before binding or after the views are unbound.
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {

        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        Drawable upArrow;

        // Left-to-right layouts get ic_back and right-to-left layouts get ic_back_ar.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            upArrow = getResources().getDrawable(R.drawable.ic_back);

        } else {
            upArrow = getResources().getDrawable(R.drawable.ic_back_ar);

        }
        mToolbar.setNavigationIcon(upArrow);
        // The arrow goes through onBackClicked, so it saves or skips changes exactly like the
        // update menu item.
        mToolbar.setNavigationOnClickListener(view -> onBackClicked());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first stops items already in the menu from staying alongside add_team_menu.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.add_team_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_update:

                onBackClicked();

                return true;

            default:

                // Every item, including unknown ones, is reported as handled.
                return true;
        }

    }

    @Override
    public void openOptions() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isVisible = false;
        // Drops the presenter reference once the fragment leaves its activity.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisible = false;
        RxBus.get().unregister(this);

    }

    @Override
    public void onClick(View view, int pos, int sourceId, boolean isChecked) {

        // The flag stays set even if the same team is toggled back, so any click counts as a
        // change.
        teamsChanged = true;
    }

    @Override
    public void onExpandClick(int position, View view) {

        leaguesRecyclerView.getChildAt(0);

        // Puts the expanded league's row at the top of the list with no offset.
        mLayoutManager.scrollToPositionWithOffset(position, 0);

    }

    /**
     * Flattens all leagues into one array of source ids of checked teams, in list order. For
     * example, leagues [A checked, B unchecked] and [C checked] give [A's id, C's id].
     */
    public JSONArray getSelectedTeams() {

        this.selectedTeams = new JSONArray();
        final List<CTResponse> ctResponseList = mLeagueAdapter.getmTeamResponseList();
        for (int index = 0; index < ctResponseList.size(); index++) {

            for (int index2 = 0; index2 < ctResponseList.get(index).getTeams().size(); index2++) {

                if (ctResponseList.get(index).getTeams().get(index2).getChecked()) {

                    this.selectedTeams.put(ctResponseList.get(index).getTeams().get(index2).getSourceId());
                }
            }
        }
        return this.selectedTeams;
    }

    private void setSelectedItem(List<CTResponse> responseList) {

        for (int index = 0; index < responseList.size(); index++) {

            for (int index2 = 0; index2 < responseList.get(index).getTeams().size(); index2++) {
            }
        }
    }

    /**
     * Three cases: online with changes sends the selection to the presenter; online without
     * changes returns home directly; offline returns home and shows a no-connection message, and
     * the changes are not sent.
     */
    public void onBackClicked() {

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            if (teamsChanged) {
                mPresenter.onBackClicked(getSelectedTeams());

            } else {
                backToHome();

            }

        } else {
            backToHome();
            showMessage(R.string.no_internet_connection);
        }
    }

    /**
     * Applies status-bar styling by API level. KitKat up to but not including Lollipop gets a
     * translucent status bar; KitKat and above lays content out behind it; Lollipop and above
     * clears translucency and colours the bar with colorPrimaryDark instead.
     */
    @SuppressLint("NewApi")
    private void setUpWindow() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //show translucent statusBar
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //lay content out behind the status bar
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Turns the given window flag bits on with OR or off with AND-NOT, leaving the other bits
     * alone. For example, flags 0b0101 with bits 0b0100 turned off gives 0b0001.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The attributes object is written back because editing it alone does not apply the change
        // to the window.
        win.setAttributes(winParams);
    }
}
