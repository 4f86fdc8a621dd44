/*
 * Runs the home screen. It shows a horizontal strip of stories, a vertical list of matches kept in
 * step with a strip of calendar date tabs, a user header, and drawer-style entries for profile,
 * search, rating, contact, adding a team, settings and sign-out. In onCreateView the injected
 * presenter and adapters are wired up, and setUp configures the lists, scroll syncing and
 * pull-to-refresh. The presenter then pushes results back through the view callbacks
 * (updateStories, updateMatches, updateUserInfo, onCalendarDatesFetched). A static isVisible flag
 * and an RxBus registration are turned on when the view is created and cleared as the fragment
 * pauses, loses its view or detaches.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CalendarDay;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.base.CalendarTabLayout;
import com.app.snapgoalapp.ui.base.CalendarTabSelectListener;
import com.app.snapgoalapp.ui.base.LinearLayoutManagerWithSmoothScroller;
import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamFragment;
import com.app.snapgoalapp.ui.main.contactUs.ContactUsDialog;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.ui.main.rating.RateUsDialog;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsFragment;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.navigation.NavigationView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.squareup.picasso.Picasso;
import com.test.tudou.library.WeekPager.adapter.WeekViewAdapter;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class HomeFragment extends BaseFragment implements HomeMvpView, StoryAdapter.RecyclerViewClickListener, MatchAdapter.RecyclerViewClickListener, MatchAdapter.Callback, StoryAdapter.Callback, CalendarTabSelectListener {


    private static final String TAG = "HomeFragment";

    /**
     * Shared by both factories: newInstanceEachTime overwrites it with a fresh fragment, and
     * newInstance returns whatever it holds, creating one only when it is null.
     */
    private static HomeFragment mInstance;
    /**
     * Set true only inside the injection block of onCreateView, and reset to false in onPause,
     * onDestroyView and onDetach; other screens' matching flags are checked here the same way
     * before adding them.
     */
    public static boolean isVisible = false;
    /**
     * Always builds a new fragment and also stores it, so a later newInstance call returns this
     * same object.
     */
    public static HomeFragment newInstanceEachTime() {
        mInstance=new HomeFragment();
        return mInstance;
    }
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Filled by component.inject in onCreateView and set to null in onDetach, so presenter calls
     * are only valid between those two points.
     */
    @Inject
    HomeMvpPresenter<HomeMvpView, HomeMvpInteractor> mPresenter;
    @Inject
    StoryAdapter mStoryAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    MatchAdapter mMatchAdapter;

  private ProfileFragment profileFragment;
    @BindView(R.id.matchList)
    RecyclerView matchList;
    @BindView(R.id.storyList)
    RecyclerView storyList;
    @BindView(R.id.signOut)
    RelativeLayout signOut;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.navProfileImg)
    ImageView navProfileImg;
  @BindView(R.id.addStoryContainer)
  RelativeLayout addStory;

  @BindView(R.id.addStory)
  ImageView addStoryImg;
    @BindView(R.id.addStoryIcon)
    ImageView addStoryIcon;
    @BindView(R.id.headerContainer)
    RelativeLayout headerContainer;
    @BindView(R.id.profileContainer)
    RelativeLayout profileContainer;
    @BindView(R.id.searchContainer)
    RelativeLayout searchContainer;
    @BindView(R.id.rateContainer)
    RelativeLayout rateContainer;
    @BindView(R.id.addTeamContainer)
    RelativeLayout addTeamContainer;
    @BindView(R.id.settings_container)
    RelativeLayout settingsContainer;
    @BindView(R.id.date)
    ImageView date;
    @BindView(R.id.today_text)
    TextView todayText;
    @BindView(R.id.calenderContainer)
    RelativeLayout calenderContainer;
    @BindView(R.id.calendar_tab_layout)
    CalendarTabLayout calendarTabLayout;
    /**
     * Holds its own copy of the most recent list passed to updateMatches; each delivery replaces
     * it rather than appending to it.
     */
    List<Match> matches = new ArrayList<>();
    List<StoryResponse> storyResponses;
    MenuItem menuItem;
    MenuInflater inflate;
            @BindView(R.id.left_arrow)
    ImageView leftArrow;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
        @BindView(R.id.toolbarProfileImg)
    ImageView toolbarProfileImg;
    @BindView(R.id.storyProgressView)
    ColorfulRingProgressView storyProgress;
    @BindView(R.id.homeToolbar)
    Toolbar mToolbar;
    /**
     * The same story list that is handed to the story adapter; onStoryClick indexes into it by
     * adapter position, so it must be set by updateStories before any story can be clicked.
     */
    private List<StoryModel> storyModelList;
    private WeekViewAdapter mWeekViewAdapter;
    Unbinder unbinder;
    /**
     * When true at view creation, the story ring spins indeterminately and the add-story icon is
     * hidden.
     */
    private boolean progressOn = false;
    Menu defaultMenu;

    /**
     * Lazily creates the shared instance on the first call; after that it returns the existing
     * one, including one made by newInstanceEachTime.
     */
    public static HomeFragment newInstance() {
        if(mInstance==null)
        {
            mInstance = new HomeFragment();
        }
        return mInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called so the settings menu gets inflated.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Log.d(TAG, "onCreateView: ");
        setHasOptionsMenu(true);

        // Injection, view binding, presenter attachment and adapter callbacks all happen only when
        // the activity supplies a component.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this,view));
            // The view is attached before the stories and home data are requested, so the
            // presenter already has a view to deliver results to.
            mPresenter.onAttach(this);
            mPresenter.getStories();
            mPresenter.onHomeOpen();

            isVisible = true;

            mMatchAdapter.setCallback(this);
            mStoryAdapter.setCallback(this);
            // Routes story item clicks to onStoryClick through a method reference.
            mStoryAdapter.setListener(this::onStoryClick);
        }
        if (progressOn) {
            storyProgress.animateIndeterminate();
            addStoryIcon.setVisibility(View.GONE);
        }

        // This registration is what lets the @Subscribe method onBackStackChanged receive events;
        // it is paired with the unregister in onDetach.
        RxBus.get().register(this);
        mPresenter.setIconColorActive(true);
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        ((MainActivity)getActivity()).setToolbarPadding(mToolbar);
        return view;
    }

    @SuppressLint("NewApi")
    @Override
    protected void setUp(View view) {
        // Under right-to-left layouts both arrows are mirrored by rotating them 180 degrees around
        // the Y axis, so the left arrow still points toward the start edge; otherwise the rotation
        // is reset to 0.
        if(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            leftArrow.setRotationY(180);
            rightArrow.setRotationY(180);
        } else {
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            leftArrow.setRotationY(0);
            rightArrow.setRotationY(0);
        }
        mPresenter.getUserInfo();

  mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // A single layout animation controller is shared by the story list and the match list, so
        // both play the same entry animation from the from-down resource.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);

        storyList.setLayoutAnimation(controller);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        matchList.setLayoutAnimation(controller);


        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        storyList.setLayoutManager(mLayoutManager);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The casts in the scroll listener and in onTabSelected require this manager to be a
        // LinearLayoutManager, since they call findFirstVisibleItemPosition and
        // scrollToPositionWithOffset on it.
        matchList.setLayoutManager(
                new LinearLayoutManagerWithSmoothScroller(getContext()));

        storyList.setAdapter(mStoryAdapter);
        // Nested scrolling is switched off for the story strip.
        storyList.setNestedScrollingEnabled(false);

        // keep the selected calendar tab in sync with the first visible match
        matchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (matchList != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) matchList.getLayoutManager();
                    // For example, if the first visible match is at adapter position 7 and
                    // getTabPos(7) returns 2, tab 2 is selected with zero offset. A value of -1
                    // means nothing is visible, such as an empty list, so the tab is left
                    // unchanged.
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    if (pos == -1) return;
                    int tabPos = mMatchAdapter.getTabPos(pos);
                    calendarTabLayout.setScrollPosition(tabPos, 0, true);
                }
            }
        });
        mMatchAdapter.setListener(this);
        // Snaps the match list so that after a fling an item settles aligned to the top edge.
        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.TOP);
        gravitySnapHelper.attachToRecyclerView(matchList);
        calendarTabLayout.setListener(this);
        // Starts with no tabs; the real days arrive later through onCalendarDatesFetched.
        calendarTabLayout.setTabsWithDates(new ArrayList<>());

        // Pulling down reloads the home data; the spinner is stopped in updateMatches when the
        // matches arrive.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.onHomeOpen();
            }
        });

        mPresenter.signedOutVisibility();

    }

    @Override
    public void openOptions() {
        // The visibility flag stops a second settings screen from being stacked on top of one
        // already showing.
        if (!SettingsFragment.isVisible) {
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), SettingsFragment.newInstance(), R.id.mainContainer, "SettingsFragment");
        }
    }

    @Override
    public void updateStories(StoryResponse storyResponse) {
        storyModelList = storyResponse.getStories();
        // The adapter gets the activity along with the items, and storyModelList keeps the same
        // list so that clicks can be resolved against it.
        mStoryAdapter.addItems(storyResponse.getStories(), getActivity());
    }

    @Override
    public void updateMatches(List<Match> matchList) {
        // Ends any pull-to-refresh spinner each time matches arrive, whether the load came from a
        // refresh or from the first open.
        swipeRefresh.setRefreshing(false);
        mMatchAdapter.addItems(matchList);
        matches=new ArrayList<>();
        matches.addAll(matchList);
        // The adapter is attached here, after its items are filled, instead of in setUp.
        this.matchList.setAdapter(mMatchAdapter);
    }

    @Override
    public void showProgress() {
        // The null checks let the presenter call this after the views have been unbound, when the
        // bound fields no longer hold views.
        if (progressLayout != null)
            progressLayout.setVisibility(View.VISIBLE);
        if (mainLayout != null)
            mainLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        if (progressLayout != null)
            progressLayout.setVisibility(View.GONE);
        if (mainLayout != null)
            mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUserInfo(String name, String userEmail, String profileImage, String userId) {

        // The header changes only when the name, email and image are all non-null; otherwise it
        // keeps its current text and images. The same image URL is loaded into both the drawer
        // avatar and the add-story avatar, with the user placeholder shown while it loads.
        if (name != null && userEmail != null && profileImage != null) {
            userName.setText(name);
            email.setText(userEmail);

            Picasso.get().load(profileImage).placeholder(R.drawable.user).fit().into(navProfileImg);
            Picasso.get().load(profileImage).placeholder(R.drawable.user).fit().into(addStoryImg);
        }

        // Asks the presenter to refresh the sign-out row, which comes back through
        // signedOutVisibility.
        mPresenter.signedOutVisibility();

    }

    @Override
    public void openSignInDialog() {

        LogInDFragment logInDFragment = new LogInDFragment();

        if (!logInDFragment.isAdded()) {
            // Marks the dialog's process as SIGNIN before it is shown under the tag
            // LogInDFragment.
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void openNotification() {

    }

    @Override
    public void openSearch() {

    }

    /**
     * Opens a ProfileFragment on its NoFollowing tab rather than a separate search screen, guarded
     * by the profile screen's visibility flag.
     */
    @Override
    public void openSearchFragment() {
        Log.d(TAG, "openSearchFragment: ");
        if (!ProfileFragment.isVisible) {
            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.currentTabName = (ProfileFragment.TabName.NoFollowing);
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");

        }
    }

        /**
         * Lets other code request user info again; the header is refreshed when the presenter
         * calls updateUserInfo.
         */
        public void updateInfo() {
        mPresenter.getUserInfo();
    }

  @OnClick(R.id.addStory)
  public void onAddStory() {

  }


  @Override
    public void openCameraScreen() {
        Intent intent = CameraActivity.getStartIntent(getActivity());

        // Starts the camera activity with the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View view, int position, boolean isLiked, Match object) {
        // Pushes a detail screen for the clicked match onto the back stack under the tag
        // MatchPostsFragment; the position and liked values are not used.
        ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), MatchDetailFragment.newInstance(object), R.id.mainContainer, "MatchPostsFragment");
    }

    /**
     * Called from onCreateView and again from onResume, so the host's support action bar points
     * back at this toolbar after other screens have replaced it. The back icon depends on layout
     * direction: ic_back for left-to-right, ic_back_ar otherwise. Tapping it adds a fresh
     * FeedSnapFragment with enter and leave animations, then posts this fragment on RxBus under
     * the tag refresh.
     */
    private void initToolbar() {
        AppCompatActivity baseActivity = (AppCompatActivity) getActivity();
        baseActivity.setSupportActionBar(mToolbar);
        baseActivity.getSupportActionBar().setHomeButtonEnabled(true);
        baseActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        baseActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        setHasOptionsMenu(true);
        Drawable navDrawable;
        if(getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            navDrawable = getResources().getDrawable(R.drawable.ic_back);
        } else {
            navDrawable = getResources().getDrawable(R.drawable.ic_back_ar);
        }
        mToolbar.setNavigationIcon(navDrawable);
        mToolbar.setNavigationOnClickListener(v -> {
            ActivityUtils.addFragmentToActivityWithAnim(getActivity().getSupportFragmentManager(), FeedSnapFragment.newInstanceEachTime(), R.id.mainContainer,R.anim.animation_enter, R.anim.animation_leave, "FeedSnapFragment");
            RxBus.get().post("refresh", this);

        });
    }

    /**
     * Does the same as the toolbar navigation click, so the two should be changed together.
     */
    public void onBackClicked() {
        ActivityUtils.addFragmentToActivityWithAnim(getActivity().getSupportFragmentManager(), FeedSnapFragment.newInstanceEachTime(), R.id.mainContainer,R.anim.animation_enter, R.anim.animation_leave, "FeedSnapFragment");
        RxBus.get().post("refresh", this);

    }

    /**
     * Connects the drawer to the toolbar with open and close descriptions; syncState makes the
     * toggle icon match the drawer's current open state.
     */
    private void setUpNavigationView() {
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(), drawer, mToolbar, R.string.drawer_open,  R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    /**
     * A retry from the empty view reloads the same home data as pull-to-refresh.
     */
    @Override
    public void onRepoEmptyViewRetryClick() {
        mPresenter.onHomeOpen();
    }

    @OnClick(R.id.signOut)
    public void onSignOut() {
        mPresenter.signOut();
    }

    @OnClick(R.id.profileContainer)
    public void onProfileClick() {
        // Each drawer entry from here on follows the same gate: with no connection it shows a
        // short toast using the Facebook SDK's application context and returns without acting.
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onProfileClick();
    }

    @OnClick(R.id.searchContainer)
    public void onSearchClick() {
        Log.d(TAG, "onSearchClick: ");
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onSearchClick();
    }

    @OnClick(R.id.rateContainer)
    public void onRateUsClick() {
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        // Rating and contact dialogs are shown directly, without going through the presenter.
        RateUsDialog.newInstance().show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.contactUsContainer)
    public void onContactUsClick() {
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        ContactUsDialog.newInstance().show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.addTeamContainer)
    public void onAddTeamContainerClicked() {
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        // The add-team screen is only pushed when its own visibility flag says it is not already
        // showing.
        if (!AddTeamFragment.isVisible)
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), AddTeamFragment.newInstance(), R.id.mainContainer, "AddTeamFragment");
    }

    @OnClick(R.id.settings_container)
    public void onSettingsContainerClicked() {
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onOptionsClick();
    }

    /**
     * Logs out of the Facebook login session, opens the intro screen in a new task and finishes
     * the host activity, so Back cannot return to the signed-in screen.
     */
    @Override
    public void signOut() {
        LoginManager.getInstance().logOut();
        Intent intent = IntroGetStartedActivity.getStartIntent(getContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * View callback used to report a failed sign-out with a short toast.
     */
    @Override
    public void statusSignOut() {
        Toast.makeText(getContext(),R.string.cannot_sign_out, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the sign-out row unconditionally each time it is called.
     */
    @Override
    public void signedOutVisibility() {
        signOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void openProfileFragment() {
        Log.d(TAG, "openProfileFragment: ");

        if (!ProfileFragment.isVisible) {
            // The new profile screen is also kept in the profileFragment field.
            profileFragment = new ProfileFragment();
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
        }
    }

    @Override
    public void onCalendarDatesFetched(List<CalendarDay> calendarDays) {
        // When offline the tabs are left as they were, and the toast is shown instead of applying
        // the new days.
        if(!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(),R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
            return;
        }
        // The days are wrapped in a new ArrayList before being passed to the tab layout.
        calendarTabLayout.setTabsWithDates(new ArrayList<>(calendarDays));
    }

    @Override
    public void onStoryClick(View view, int pos, boolean isStoryDeleted) {
        // A story click only triggers onAddStoryClick when that story has at least one snap; an
        // empty story does nothing, and isStoryDeleted is ignored.
        if (storyModelList.get(pos).getSnaps().size() > 0) {
            mPresenter.onAddStoryClick();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        defaultMenu = menu;
        // The menu is cleared before inflating, so repeated calls do not stack duplicate settings
        // items; the inflater is kept in the inflate field.
        defaultMenu.clear();

        this.inflate = inflater;
        inflater.inflate(R.menu.settings_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Puts the toolbar back as the action bar and keeps the options menu enabled when the
        // screen is shown again.
        initToolbar();
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter reference is dropped here, and the RxBus registration made in onCreateView
        // is removed.
        mPresenter = null;
        isVisible = false;
        RxBus.get().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisible = false;
        // Turns off the active icon state before unbinding, because the unbind clears every bound
        // view field.
        mPresenter.setIconColorActive(false);
        unbinder.unbind();
    }

    /**
     * Tints the date icon and today label with the accent colour when the user picked the tab, and
     * gray4 when it was selected in code. If the adapter knows the separator time, the match list
     * is scrolled 200 ms later so that separator's position sits at the top with zero offset.
     */
    @Override
    public void onTabSelected(DateTime date, String matchListSeperatorTime, int position, boolean userSelected) {
        if (this.date != null) {
            if (userSelected) {
                DrawableCompat.setTint(this.date.getDrawable(), ContextCompat.getColor(getContext(), R.color.colorAccentTwo));
                todayText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentTwo));
            } else {
                DrawableCompat.setTint(this.date.getDrawable(), ContextCompat.getColor(getContext(), R.color.gray4));
                todayText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray4));
            }
        }

        if (matchListSeperatorTime != null && mMatchAdapter.snapHasPosition(matchListSeperatorTime) && matchList != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The list is checked again inside the delayed task because the view may
                        // have been unbound during the 200 ms wait; any exception thrown by the
                        // scroll is swallowed.
                        if (matchList != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) matchList.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(mMatchAdapter.snapPosition(matchListSeperatorTime), 0);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 200);

        }
    }

    @OnClick(R.id.todayContainer)
    public void onTodayClicked() {
        // Hands the jump to today's tab over to the tab layout.
        calendarTabLayout.goToday();
    }

    /**
     * RxBus subscriber that receives fragments posted on the bus: a HomeFragment marks the icon
     * active, and any other fragment marks it inactive. It relies on the registration made in
     * onCreateView and on a non-null presenter.
     */
    @Subscribe
    public void onBackStackChanged(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            mPresenter.setIconColorActive(true);
        } else {
            mPresenter.setIconColorActive(false);

        }
    }

}
