/*
 * Builds the main feed screen: a three-tab pager of snap lists, a side drawer whose rows open
 * other screens or dialogs, a toolbar menu with a notification count badge, and a banner that
 * shows while a story upload is in progress. The injected presenter supplies user info, profile
 * counts, sign-out and the notification counter, and calls back through the FeedSnapMvpView
 * methods. Upload state arrives two ways: local broadcasts, registered in onResume and
 * unregistered in onDestroyView, and WorkManager status observed from onAttach. The static
 * progressOn flag carries the banner state across view recreation. The follower-tab badge count is
 * kept in the "snap_goal_pref" shared preferences.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.service.UploadWorkers.ProgressingServices;
import com.app.snapgoalapp.service.UploadWorkers.UploadWorkerM;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.custom.CountDrawable;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamFragment;
import com.app.snapgoalapp.ui.main.contactUs.ContactUsDialog;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.homeFragment.HomeFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.ui.main.rating.RateUsDialog;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsFragment;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.app.snapgoalapp.utils.NotificationUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.kekstudio.dachshundtablayout.HelperUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Implements FeedSnapMvpView so the presenter can drive the screen, and
 * FeedViewPagerAdapter.HandlingListener so the pager adapter can forward search and add-team
 * clicks here.
 */
public class FeedSnapFragment extends BaseFragment implements FeedSnapMvpView, FeedViewPagerAdapter.HandlingListener {
    /**
     * Injected in onCreateView and set to null in onDetach, which is why the menu code checks it
     * for null before reading the notification counter.
     */
    @Inject
    FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> mPresenter;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.btnMenu)
    ImageView btnMenu;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.navProfileImg)
    ImageView navProfileImg;
    @BindView(R.id.signOut)
    RelativeLayout signOut;
    @BindView(R.id.matchContainer)
    RelativeLayout matchesContainer;
    @BindView(R.id.toolbarProfileImg)
    ImageView toolbarProfileImg;
    @BindView(R.id.feedPager)
    ViewPager feedViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.feedTabs)
    TabLayout feedTabs;
    @BindView(R.id.btnNotification)
    RelativeLayout btnNotification;
    @BindView(R.id.settings_container)
    RelativeLayout settingsContainer;
    @BindView(R.id.profileContainer)
    RelativeLayout profileContainer;
    @BindView(R.id.rateContainer)
    RelativeLayout rateContainer;
    @BindView(R.id.addTeamContainer)
    RelativeLayout addTeamContainer;
    @BindView(R.id.score_text_view)
    TextView scoreTextView;
    @BindView(R.id.addStoryContainer)
    RelativeLayout addStoryContainer;
    @BindView(R.id.tvTabNumber)
    TextView tvTabNumber;
    @BindView(R.id.score_container)
    LinearLayout scoreContainer;
    @BindView(R.id.storyProgressView)
    ProgressBar storyProgress;
    /**
     * Holds the last inflater passed to onCreateOptionsMenu.
     */
    MenuInflater inflate;
    Unbinder unbinder;
    /**
     * The notification menu item, assigned in onCreateOptionsMenu; setCount and the push branch of
     * the receiver read it, so they need the options menu to have been created first.
     */
    MenuItem menuItem;
    Typeface typefaceFont;
    /**
     * Static, so it is shared by every instance and outlives the view; the Progress broadcast sets
     * it, hideProgress clears it, and onCreateView reads it to restore the banner.
     */
    private static boolean progressOn = false;
    /**
     * Holds the most recently created instance, handed out by the two factory methods below.
     */
    private static FeedSnapFragment mInstance;
    /**
     * Built in onCreateView, registered in onResume and unregistered in onDestroyView.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private HomeFragment homeFragment;
    private ProfileFragment profileFragment;
    private static final String TAG = "FeedSnapFragment";
    private HandlingListener handlingListener;
    /**
     * Handle of the banner fade-in, kept so hideProgress can stop it.
     */
    YoYo.YoYoString playOn;
    Menu defaultMenu;

    public FeedSnapFragment() {
    }

    /**
     * Always replaces the cached instance with a fresh fragment.
     */
    public static FeedSnapFragment newInstanceEachTime() {
        mInstance = new FeedSnapFragment();
        return mInstance;
    }

    /**
     * Reuses the cached instance and only creates one when none exists yet.
     */
    public static FeedSnapFragment newInstance() {
        if (mInstance == null)
            mInstance = new FeedSnapFragment();
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the activity's options menu; setUpWindow then adjusts
        // the host window's status bar, which needs the activity already attached.
        setHasOptionsMenu(true);
        setUpWindow();
    }

    public static boolean isProgressOn() {
        return progressOn;
    }

    public static void setProgressOn(boolean progressOn) {
        FeedSnapFragment.progressOn = progressOn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        typefaceFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/droid_arabic_kufi.ttf");
        View view = inflater.inflate(R.layout.fragment_feed_snap, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // Injection has to happen before the presenter is used on the next line.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
        }
        mPresenter.onAttach(FeedSnapFragment.this);
        setUnBinder(ButterKnife.bind(this, view));

        // Restores the upload banner when progress was reported before this view existed.
        if (isProgressOn()) {
            showProgress();
        }
        // Only builds the receiver; it starts receiving once onResume registers it.
        broadcastReceiver();
        // The adapter must be set before setupWithViewPager so the tabs get their titles, and
        // setFollowerFeedsNumber must run after it because it replaces each of those tabs' views.
        setupViewPager(feedViewPager);
        RxBus.get().register(this);
        // With three pages, a limit of 2 keeps all of them alive while swiping.
        feedViewPager.setOffscreenPageLimit(2);
        feedTabs.setupWithViewPager(feedViewPager);
        feedTabs.setSelectedTabIndicatorHeight(HelperUtils.pxToDp(8.0F));
        feedTabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.turquoise));
        setFollowerFeedsNumber();
        feedViewPager.setLayoutDirection(getLayoutDirection());
        // Shows the banner when the upload service is already running, for example after returning
        // to this screen mid-upload.
        if (isServiceRunning(ProgressingServices.class.getName())) {
            addStoryContainer.setVisibility(View.VISIBLE);
        }
        ((MainActivity) getActivity()).setToolbarPadding(mToolbar);
        return view;
    }

    //Check Service If Running
    private boolean isServiceRunning(String serviceClassName) {
        // Scans up to 50 running services reported by ActivityManager and returns true as soon as
        // any entry's class name matches; an empty list gives false.
        boolean isRunning = false;
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(50)) {
            if (runningServiceInfo.service.getClassName().equals(serviceClassName)) {
                isRunning = true;
                boolean isForeground = runningServiceInfo.foreground;
            }
        }
        return isRunning;
    }

    /**
     * Gives every tab a custom view titled from the adapter, and shows the stored follower count
     * only on tab index 1, the "follow" page, when it is above zero. Example: a stored value of 4
     * shows "4" on tab 1, while tabs 0 and 2 keep their badge hidden.
     */
    private void setFollowerFeedsNumber() {
        SharedPreferences preferences = getActivity().getSharedPreferences("snap_goal_pref", Context.MODE_PRIVATE);
        int followerNotification = preferences.getInt("followerNotification", 0);
        for (int i = 0; i < feedTabs.getTabCount(); i++) {
            // Set the custom view
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_text_view, null);
            TextView tabTextview = tabView.findViewById(R.id.tvTabText);
            TextView count = tabView.findViewById(R.id.tvTabNumber);
            RelativeLayout relativeLayout = tabView.findViewById(R.id.btnNotification);
            tabTextview.setText(feedViewPager.getAdapter().getPageTitle(i));
            relativeLayout.setVisibility(i == 1 ? followerNotification > 0 ? View.VISIBLE : View.GONE : View.GONE);
            // The text is set on every tab, but it is visible only where the line above made the
            // badge visible.
            count.setText(followerNotification + "");
            feedTabs.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Clears the follower badge once the follow tab is reached; the early return on a zero count
     * keeps the many repeated scroll callbacks from reinflating the tabs every time.
     */
    private void restFollowerFeedsNumber() {
        SharedPreferences preferences = getActivity().getSharedPreferences("snap_goal_pref", Context.MODE_PRIVATE);
        int followerNotification = preferences.getInt("followerNotification", 0);
        if (followerNotification < 1) {
            return;
        }
        // commit writes synchronously, so the zero is stored before the tabs are rebuilt.
        preferences.edit().putInt("followerNotification", 0).commit();
        for (int i = 0; i < feedTabs.getTabCount(); i++) {
            // Set the custom view
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_text_view, null);
            TextView tabTextview = tabView.findViewById(R.id.tvTabText);
            RelativeLayout relativeLayout = tabView.findViewById(R.id.btnNotification);
            tabTextview.setText(feedViewPager.getAdapter().getPageTitle(i));
            relativeLayout.setVisibility(View.GONE);
            feedTabs.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Adapter callback; it checks the network, then opens the search screen through search().
     */
    @Override
    public void openSearchFragment() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        search();
    }

    /**
     * Pages are added in the order team, follow, popular, so index 1 is the follow page that the
     * badge logic above expects.
     */
    private void setupViewPager(ViewPager viewPager) {
        FeedViewPagerAdapter feedViewPagerAdapter = new FeedViewPagerAdapter(getChildFragmentManager());
        feedViewPagerAdapter.addFragment(SnapListFragment.newInstance(), getString(R.string.team));
        feedViewPagerAdapter.addFragment(SnapListFragment.newInstance(), getString(R.string.follow));
        feedViewPagerAdapter.addFragment(SnapListFragment.newInstance(), getString(R.string.popular));
        feedViewPagerAdapter.setListener(FeedSnapFragment.this);
        viewPager.setAdapter(feedViewPagerAdapter);
        viewPager.setCurrentItem(0);
        // A layout direction of 1 is right-to-left; the pager is mirrored on the Y axis so the
        // swipe order matches the mirrored tab strip.
        if (getLayoutDirection() == 1) {
            feedViewPager.setRotationY(180);
        } else {
            feedViewPager.setRotationY(0);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fires repeatedly while a drag is in progress; clearing here, as well as in
            // onPageSelected, removes the badge as soon as the follow page starts to show.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (i == 1) {
                    restFollowerFeedsNumber();
                }
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    restFollowerFeedsNumber();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void setUp(View view) {
        mPresenter.getUserInfo();
    }

    /**
     * Bound to the toolbar search button; it checks the network before the presenter decides what
     * to open.
     */
    @OnClick(R.id.btnSearch)
    @Override
    public void onSearchClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onSearchClick();
    }

    /**
     * The presenter either calls signOut() or statusSignOut() back on this view.
     */
    @OnClick(R.id.signOut)
    public void onSignOut() {
        mPresenter.signOut();
    }

    @OnClick(R.id.profileContainer)
    public void onProfileClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onProfileClick();
    }

    /**
     * Toggles the drawer on the start edge, which is the right side in right-to-left layouts.
     */
    @OnClick(R.id.btnMenu)
    public void onMenuClick() {
        if (drawer.isDrawerVisible(Gravity.START))
            drawer.closeDrawer(Gravity.START);
        else
            drawer.openDrawer(Gravity.START);

    }

    /**
     * The static isVisible flag on HomeFragment stops a second copy from being stacked when one is
     * already showing; it is added with the back-stack tag "MatchesFragment".
     */
    @OnClick(R.id.matchContainer)
    public void onMatchClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!HomeFragment.isVisible) {
            homeFragment = new HomeFragment();
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), homeFragment, R.id.mainContainer, "MatchesFragment");
        }
    }

    /**
     * Takes the same path as the drawer's profile row.
     */
    @OnClick(R.id.toolbarProfileImg)
    public void onToolbarProfileImageClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onProfileClick();
    }

    @OnClick(R.id.rateContainer)
    public void onRateUsClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        RateUsDialog.newInstance().show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.cantactContainer)
    public void onContactUsClick() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ContactUsDialog.newInstance().show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.addTeamContainer)
    public void onAddTeamContainerClicked() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AddTeamFragment.isVisible) {
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), AddTeamFragment.newInstance(),
                    R.id.mainContainer, "AddTeamFragment");
        }
    }

    @OnClick(R.id.settings_container)
    public void onSettingsContainerClicked() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onOptionsClick();
    }

    /**
     * Called back by the presenter; when offline the sign-out row stays as it was and a toast is
     * shown instead.
     */
    @Override
    public void signedOutVisibility() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        signOut.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point for refreshing the drawer's user info from outside this fragment.
     */
    public void updateInfo() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.getUserInfo();
    }

    /**
     * Adds a new ProfileFragment to the main container unless one is already visible.
     */
    @Override
    public void openProfileFragment() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ProfileFragment.isVisible) {
            profileFragment = new ProfileFragment();
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
        }
    }

    /**
     * Applies the values only when all four are non-null; of these, only the name and the cover
     * image URL are used here. The sign-out visibility check follows in either case.
     */
    @Override
    public void updateUserInfo(String name, String email, String userCoverImg, String userPP) {
        if (name != null && email != null && userCoverImg != null && userPP != null) {
            userName.setText(name);
            Picasso.get().load(userCoverImg).placeholder(R.drawable.user).fit().into(navProfileImg);
        }
        mPresenter.signedOutVisibility();
    }

    /**
     * Marks the login dialog for the sign-in process before showing it on the activity's fragment
     * manager.
     */
    @Override
    public void openSignInDialog() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        LogInDFragment logInDFragment = new LogInDFragment();
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getActivity().getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void openOptions() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!SettingsFragment.isVisible) {
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), SettingsFragment.newInstance(), R.id.mainContainer, "SettingsFragment");
        }
    }

    /**
     * Logs out of the Facebook login session, starts the intro screen in a new task and finishes
     * the host activity, so back navigation cannot return here.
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
     * Shows the credit count and shakes the score box each time a new hundred is reached. Example:
     * with the stored default level 1, 150 credits gives 150 / 100 = 1, which matches, so level 2
     * is stored and the box shakes; 180 then gives 1, so nothing happens; 230 gives 2, which
     * stores 3.
     */
    @Override
    public void setProfileInfoFromServer(ProfileInfoResponse response) {
        scoreTextView.setText(String.valueOf(response.getCount().getCreditsCount()));
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("snap_goal_pref", Context.MODE_PRIVATE);
        int scoreLevel = sharedPreferences.getInt("scoreLevel", 1);
        if (response.getCount().getCreditsCount() / 100 == scoreLevel) {
            sharedPreferences.edit().putInt("scoreLevel", scoreLevel + 1).apply();
            // Keyframes bounce the box up and down with shrinking offsets over 1000 ms and end at
            // 0, so it comes back to its original place.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(scoreContainer, "translationY", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000);
            objectAnimator.start();
        }
    }

    /**
     * Presenter callback used when signing out cannot go ahead.
     */
    @Override
    public void statusSignOut() {
        Toast.makeText(getContext(), R.string.cannot_sign_out, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the camera screen in a new task after the network check.
     */
    @Override
    public void openCameraScreen() {
        if (!isNetworkConnected()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = CameraActivity.getStartIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Toast.makeText(getContext(), "User Registered", Toast.LENGTH_SHORT).show();
    }

    /**
     * Run on every resume so this fragment's toolbar becomes the action bar again, which is where
     * the options menu built below is shown.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
    }

    private void setUpNavigationView() {
        ActionBarDrawerToggle mDrawerToggle =
                new ActionBarDrawerToggle(
                        getActivity(),
                        drawer,
                        mToolbar,
                        R.string.drawer_open,
                        R.string.drawer_close) {
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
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
     * Clears the menu first so entries from other fragments are not duplicated, then keeps the
     * notification item for later badge updates. The badge is the ic_group_count layer of the
     * item's LayerDrawable; an existing CountDrawable is reused, otherwise a new one takes its
     * place.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        defaultMenu = menu;
        defaultMenu.clear();
        inflate = inflater;
        inflater.inflate(R.menu.feed_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuItem = menu.findItem(R.id.action_notification);
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        Drawable drawable = icon.findDrawableByLayerId(R.id.ic_group_count);
        CountDrawable count;
        if (drawable != null && drawable instanceof CountDrawable) {
            count = (CountDrawable) drawable;
        } else {
            count = new CountDrawable(getContext());
        }
        if (mPresenter != null) {
            count.setCount(String.valueOf(mPresenter.getNotificationCounter()));
        }

        // mutate gives this icon its own state, so changing the badge layer does not alter other
        // drawables loaded from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, count);
    }
    /**
     * Refreshes the badge every time the menu is about to be shown; it relies on menuItem set in
     * onCreateOptionsMenu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        setCount();
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Same badge update as in onCreateOptionsMenu, followed by setIcon so the menu item picks up
     * the changed drawable.
     */
    private void setCount() {
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        Drawable drawable = icon.findDrawableByLayerId(R.id.ic_group_count);
        CountDrawable count;
        if (drawable != null && drawable instanceof CountDrawable) {
            count = (CountDrawable) drawable;
        } else {
            count = new CountDrawable(getContext());
        }
        if (mPresenter != null) {
            count.setCount(String.valueOf(mPresenter.getNotificationCounter()));
        }

        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, count);
        menuItem.setIcon(icon);

    }

    /**
     * When the notification screen is not already visible, empties the presenter's counter first,
     * so the redrawn badge shows the reset value, then opens that screen. If it is visible,
     * nothing is done; the item is always passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notification) {
            if (NotificationFragment.isVisible) {

            } else {
                LayerDrawable icon = (LayerDrawable) item.getIcon();
                mPresenter.emptyNotificationCounter();
                Drawable drawable = icon.findDrawableByLayerId(R.id.ic_group_count);
                CountDrawable count;
                if (drawable != null && drawable instanceof CountDrawable) {
                    count = (CountDrawable) drawable;
                } else {
                    count = new CountDrawable(getContext());
                }
                count.setCount(String.valueOf(mPresenter.getNotificationCounter()));
                icon.mutate();
                icon.setDrawableByLayerId(R.id.ic_group_count, count);
                ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), NotificationFragment.newInstance(), R.id.mainContainer, "NotificationFragment");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Upload finished: the banner is hidden and the progress flag cleared.
     */
    private void showUploadComplete() {
        Log.d(TAG, "showUploadComplete: ");
        hideProgress();
    }

    /**
     * Both views are null-checked because this can be called from onAttach's work observer or the
     * receiver before views are bound or after they are unbound. It makes the banner visible and
     * fades it in over 500 ms.
     */
    private void showProgress() {
        if (storyProgress != null) {
            addStoryContainer.setVisibility(View.VISIBLE);
        }
        if (addStoryContainer != null) {
            playOn = YoYo.with(Techniques.FadeIn).
                    duration(500).
                    playOn(addStoryContainer);
        }

    }

    /**
     * Clears the static flag first so a recreated view does not restore the banner, then hides it
     * and stops any running fade-in.
     */
    private void hideProgress() {
        setProgressOn(false);
        if (storyProgress != null) {
            addStoryContainer.setVisibility(View.GONE);
        }
        if (playOn != null) {
            YoYo.YoYoString temp = playOn;
            temp.stop();
        }
    }

    /**
     * Upload failed: a short toast, then the banner is hidden.
     */
    private void showUploadNotComplete() {
        Toast.makeText(FacebookSdk.getApplicationContext(), "upload failed", Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    /**
     * Network error during upload: the usual no-connection toast, then the banner is hidden.
     */
    private void showUploadNetworkError() {
        Toast.makeText(FacebookSdk.getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        hideProgress();

    }


    /**
     * Dispatches on the broadcast action: "pushNotification" updates the toolbar badge, and the
     * four SyncService actions drive the upload banner.
     */
    private void broadcastReceiver() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received
                    LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
                    Drawable drawable = icon.findDrawableByLayerId(R.id.ic_group_count);
                    CountDrawable count;
                    if (drawable != null && drawable instanceof CountDrawable) {
                        count = (CountDrawable) drawable;
                    } else {
                        count = new CountDrawable(getContext());
                    }
                    int counter = 3;
                    count.setCount(String.valueOf(counter));
                    icon.mutate();
                    icon.setDrawableByLayerId(R.id.ic_group_count, count);
                } else if ("SyncService.Notify.UploadComplete".equals((intent.getAction()))) {
                    showUploadComplete();
                } else if ("SyncService.Notify.UploadNotComplete".equals((intent.getAction()))) {
                    showUploadNotComplete();
                } else if ("SyncService.Notify.Progress".equals((intent.getAction()))) {
                    // Only the first Progress broadcast after the flag was cleared shows the
                    // banner, so a stream of progress updates does not replay the fade-in each
                    // time.
                    if (!isProgressOn()) {
                        if (storyProgress != null) {
                            showProgress();
                        }
                    }
                    setProgressOn(true);

                } else if ("SyncService.Notify.NetworkError".equals((intent.getAction()))) {
                    showUploadNetworkError();
                }
            }
        };
    }

    /**
     * Opens ProfileFragment on its NoFollowing tab and resets the static isSearchOpened flag
     * before adding it to the back stack, unless a profile screen is already visible.
     */
    public void search() {
        if (!ProfileFragment.isVisible) {
            ProfileFragment profileFragment = ProfileFragment.newInstance();
            profileFragment.currentTabName = ProfileFragment.TabName.NoFollowing;
            ProfileFragment.isSearchOpened = false;
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
        }
    }

    /**
     * Adapter callback; unlike the drawer's add-team row it does not check the network first.
     */
    @Override
    public void onAddTeamClick() {
        if (!AddTeamFragment.isVisible) {
            AddTeamFragment addTeamFragment = new AddTeamFragment();
            ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), addTeamFragment, R.id.mainContainer, "AddTeamFragment");
        }
    }

    /**
     * Stores a listener in handlingListener.
     */
    public void setListener(HandlingListener listener) {
        this.handlingListener = listener;
    }

    /**
     * Callbacks for the search and add-team actions.
     */
    public interface HandlingListener {
        void onSearchClick();

        void onAddTeamClick();
    }

    /**
     * Draws the screen under the status bar. Example: on API 19 the translucent flag is set and
     * the layout is fullscreen-stable; on API 21 and above the layout flags are the same, but the
     * translucent flag is cleared and the status bar color set to transparent instead.
     */
    @SuppressLint("NewApi")
    private void setUpWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(getActivity(),WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        // After Kitkat version  set decorview system UI visibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // After Lollipop make transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(getActivity(),WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets the given bits with OR or clears them with AND of the complement, leaving every other
     * window flag as it was; setAttributes applies the change.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Runs on every resume: resets the toolbar, registers the receiver for the push and upload
     * actions, clears shown system notifications and refreshes user info.
     */
    @Override
    public void onResume() {
        super.onResume();
        initToolbar();
        setHasOptionsMenu(true);

        IntentFilter intentFilter = new IntentFilter("pushNotification");

        intentFilter.addAction(("SyncService.Notify.UploadComplete"));
        intentFilter.addAction("SyncService.Notify.UploadNotComplete");
        intentFilter.addAction("SyncService.Notify.Progress");
        intentFilter.addAction("SyncService.Notify.NetworkError");
        // Unregistering before registering means repeated resumes leave exactly one registration
        // of the receiver.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mRegistrationBroadcastReceiver,
                intentFilter);
        NotificationUtils.clearNotifications(FacebookSdk.getApplicationContext());
        mPresenter.getUserInfo();
    }


    /**
     * Observes upload work with this fragment as lifecycle owner, and shows the banner for any
     * work tagged "confirm" that is blocked, enqueued or running.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        UploadWorkerM.getUploadStatus(this, workInfos -> {
            if (workInfos != null) {
                for (int i = 0; i < workInfos.size(); i++) {
                    if (workInfos.get(i).getTags().contains("confirm")) {
                        if (workInfos.get(i) != null) {
                            if (workInfos.get(i).getState() == WorkInfo.State.BLOCKED || workInfos.get(i).getState() == WorkInfo.State.ENQUEUED || workInfos.get(i).getState() == WorkInfo.State.RUNNING) {
                                showProgress();
                            }
                        } else {
                            hideProgress();
                        }
                    }
                }

            }
        });
    }


    /**
     * Drops the presenter and unregisters from RxBus, which onCreateView registered.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mPresenter = null;
        RxBus.get().unregister(this);
    }

    /**
     * Unbinds the views and then stops the receiver, since its upload branches touch views that no
     * longer exist after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationBroadcastReceiver);
    }
}
