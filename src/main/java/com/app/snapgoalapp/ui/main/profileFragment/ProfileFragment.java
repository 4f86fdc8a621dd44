/*
 * Shows one user's profile: a header with name, avatar, a follow/unfollow button and up to six
 * badge images, and a three-tab pager whose tab labels carry counts. currentTabName sets the mode.
 * MyProfile and NoFollowing load the signed-in profile through the presenter from stored
 * preferences. Other modes render the user given to the constructor and ask the presenter for
 * server info by that user's id. The presenter answers through setProfileData,
 * setProfileInfoFromServer or setTabStatic, which build the pager adapter and tab views. The
 * adapter reports count changes back through the CounterViewListener methods, which patch the
 * cached response and the tab labels.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Badge;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.app.snapgoalapp.utils.FacebookAnalyticsHelper;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the MVP view for ProfilePresenter and as the pager adapter's listener for follow and
 * snap count changes.
 */
public class ProfileFragment extends BaseFragment implements ProfileMvpView, PagerAdapter.CounterViewListener {

    private static final String TAG = "ProfileFragment";

    /**
     * Injected only when getActivityComponent returns non-null in onCreateView; every later
     * presenter call depends on that injection having happened.
     */
    @Inject
    ProfilePresenter<ProfileMvpView, ProfileMvpInteractor> mPresenter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.profileImg)
    CircleImageView profileImg;
    @BindView(R.id.statusTxt)
    TextView status;
    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.statusContainer)
    RelativeLayout statusContainer;
    @BindView(R.id.badges1)
    ImageView badges1;
    @BindView(R.id.badges2)
    ImageView badges2;
    @BindView(R.id.badges3)
    ImageView badges3;
    @BindView(R.id.badges4)
    ImageView badges4;
    @BindView(R.id.badges5)
    ImageView badges5;
    @BindView(R.id.badges6)
    ImageView badges6;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;


    /**
     * Holds the one object that newInstance hands out, kept across calls.
     */
    private static ProfileFragment mInstance;
    private User user;
    private FAndFModel fAndFModel;
    /**
     * Static, so it is shared by every instance of this fragment rather than tracking a single
     * one.
     */
    public static boolean isVisible;
    PagerAdapter adapter;

    private ProfileInfoResponse profileInfoResponse;
    /**
     * Filled in decressSnapNumber with the count label found inside the first tab's custom view.
     */
    TextView numTxt;
    /**
     * Snap count copied from the server response; decressSnapNumber lowers it locally without
     * another fetch.
     */
    Long snapsCount;

    /**
     * Static guard so NoFollowing mode opens the search screen once rather than on every view
     * creation; onCreate clears it when restoring NoFollowing so search opens again.
     */
    public static boolean isSearchOpened = false;
    /**
     * Set only by the (User, String) constructor; when non-null the host is treated as
     * ProfileActivity and onBackClicked does nothing.
     */
    private String type;


    public ProfileFragment() {
    }

    /**
     * Keeps the model as well as its user so that, in PublicProfile mode, the follow button reads
     * and writes the model's status.
     */
    @SuppressLint("ValidFragment")
    public ProfileFragment(FAndFModel model) {
        this.user = model.getUser();
        this.fAndFModel = model;
    }

    @SuppressLint("ValidFragment")
    public ProfileFragment(User user) {
        this.user = user;
    }

    @SuppressLint("ValidFragment")
    public ProfileFragment(User user, String type) {
        this.user = user;
        this.type = type;
    }

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards; it
     * has no user, so it relies on the default MyProfile mode.
     */
    public static ProfileFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ProfileFragment();
        }
        return mInstance;
    }


    /**
     * Restores the mode from the "TABNAME" key written in onSaveInstanceState. The fallback "TEAM"
     * matches no case, so a missing key leaves the field default MyProfile in place.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("TABNAME", "TEAM");
            switch (saved) {
                case "MyProfile":
                    currentTabName = TabName.MyProfile;
                    break;
                case "PublicProfile":
                    currentTabName = TabName.PublicProfile;
                    break;
                case "SearchProfile":
                    currentTabName = TabName.SearchProfile;
                    break;
                case "Notification":
                    currentTabName = TabName.Notification;
                    break;
                case "NoFollowing":
                    currentTabName = TabName.NoFollowing;
                    // Cleared so that onCreateView opens the search screen again for the restored
                    // fragment.
                    isSearchOpened = false;
                    break;
                case "SEARCH":
                    currentTabName = TabName.SEARCH;
                    // A restored SEARCH mode reopens the search fragment straight away, before any
                    // view exists.
                    openSearch();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        view.setLayoutDirection(getLayoutDirection());
        // Injection, view binding and presenter attachment happen together, and only when a
        // component is available.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            isVisible = true;
        }

        // Registers the @Subscribe handler onBackStackChanged; onDestroyView unregisters it, so
        // the two must stay paired.
        RxBus.get().register(this);

        // Own-profile modes read cached data locally and mark the profile icon active; no server
        // request is made here.
        if (currentTabName == TabName.MyProfile || currentTabName == TabName.NoFollowing) {
            mPresenter.getProfileDataFromShardPreference();
            mPresenter.setIconColorActive(true);

        } else {
            // Other modes show the passed user at once, then set the follow button. In
            // PublicProfile the model's status wins over the user's.
            setProfileData(user);
            if (currentTabName == TabName.PublicProfile && fAndFModel != null) {
                setStatusUI(fAndFModel.getStatus());
            } else if (user != null) {
                setStatusUI(user.getStatus());
            }
            // The reply arrives in setProfileInfoFromServer, which is where the pager and tab
            // counts are built for these modes.
            if (null != user)
                mPresenter.getProfileInfoFromServer(String.valueOf(user.getUserId()));
        }

        initCollapsingToolbar(view);
        initToolbar();

        // Picks the host activity class to cast: MainActivity when it is one, otherwise
        // ProfileActivity. A non-null type always assumes ProfileActivity.
        if (type == null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setToolbarPadding(mToolbar);
            } else {
                ((ProfileActivity) getActivity()).setToolbarPadding(mToolbar);
            }
        } else {
            ((ProfileActivity) getActivity()).setToolbarPadding(mToolbar);
        }
        getArguments();
        // In NoFollowing mode the search screen is pushed on top once, guarded by the static
        // isSearchOpened.
        if (currentTabName == TabName.NoFollowing) {
            if (!isSearchOpened) {
                isSearchOpened = true;
                openSearch();
            }

        }
        // Reports the signed-in user's id from preferences, whichever profile is being shown.
        FacebookAnalyticsHelper.getInstance().sendMyProfileEvent(String.valueOf(mPresenter.getInteractor().getPreferencesHelper().getUser().getUserId()));

        return view;
    }

    @Override
    protected void setUp(View view) {

        // Loads the avatar bounce animation, then swaps in the custom interpolator before starting
        // it.
        final Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.profile_bounce);

        // Use bounce interpolator with amplitude 0.2 and frequency 10
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 10);
        myAnim.setInterpolator(interpolator);

        // The follow button is hidden on one's own profile and shown when viewing someone else.
        if (currentTabName == TabName.MyProfile || currentTabName == TabName.NoFollowing) {
            statusContainer.setVisibility(View.GONE);

        } else {
            statusContainer.setVisibility(View.VISIBLE);
        }
        // Mirrors the pager around its vertical axis for right-to-left layouts.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            viewPager.setRotationY(180);
        } else {
            viewPager.setRotationY(0);
        }
        profileImg.startAnimation(myAnim);
    }


    /**
     * Flips the button and stored status first, then sends the request. The presenter therefore
     * receives a user whose status is already toggled. With no connection, only a message is shown
     * and nothing changes.
     */
    @OnClick(R.id.statusContainer)
    public void changeStatusUser() {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            if (currentTabName == TabName.PublicProfile && fAndFModel != null) {
                changeStatusUI(fAndFModel.getStatus());
                mPresenter.changeStatus(fAndFModel.getUser(), null);
            } else if (user != null) {
                changeStatusUI(user.getStatus());
                mPresenter.changeStatus(user, null);
            }
        } else {
            showMessage(R.string.no_internet_connection);
        }
    }

    private void checkInternetStatus() {


    }

    /**
     * Maps the current status to the button look: "FOLLOW" gives the follow background with dark
     * text, "UNFOLLOW" the unfollow background with white text. Any other string leaves the button
     * as inflated.
     */
    private void setStatusUI(String status) {
        if (status.equals("FOLLOW")) {
            statusContainer.setBackground(getResources().getDrawable(R.drawable.rounded_follow_white));
            this.status.setText(getResources().getText(R.string.FOLLOW));
            this.status.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else if (status.equals("UNFOLLOW")) {
            statusContainer.setBackground(getResources().getDrawable(R.drawable.rounded_unfollow_white));
            this.status.setText(getResources().getText(R.string.UNFOLLOW));
            this.status.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The inverse of setStatusUI: it shows the opposite state and writes it back. For example
     * "FOLLOW" becomes an UNFOLLOW button and the stored status becomes "UNFOLLOW". PublicProfile
     * writes to fAndFModel, every other mode to user.
     */
    private void changeStatusUI(String status) {
        if (status.equals("UNFOLLOW")) {
            statusContainer.setBackground(getResources().getDrawable(R.drawable.rounded_follow_white));
            this.status.setText(getResources().getText(R.string.FOLLOW));
            this.status.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            if (currentTabName == TabName.PublicProfile) {
                this.fAndFModel.setStatus("FOLLOW");
            } else {
                this.user.setStatus("FOLLOW");
            }

        } else if (status.equals("FOLLOW")) {
            statusContainer.setBackground(getResources().getDrawable(R.drawable.rounded_unfollow_white));
            this.status.setText(getResources().getText(R.string.UNFOLLOW));
            this.status.setTextColor(getResources().getColor(R.color.white));
            if (currentTabName == TabName.PublicProfile) {
                this.fAndFModel.setStatus("UNFOLLOW");
            } else {
                this.user.setStatus("UNFOLLOW");
            }

        }
    }

    /**
     * Screen modes of this fragment, not pager tabs; the names are also the strings saved under
     * "TABNAME".
     */
    public enum TabName {
        MyProfile,
        PublicProfile,
        SearchProfile,
        Notification,
        NoFollowing,
        SEARCH
    }

    /**
     * Public so it can be set before the view is created; onCreateView, setUp and the pager setup
     * all branch on it.
     */
    public TabName currentTabName = TabName.MyProfile;

    /**
     * Own-profile modes build the adapter without an id. Others pass the shown user's id as a
     * string, so user must be non-null there.
     */
    public final void bindViewPagerAdapter() {
        if (currentTabName == TabName.MyProfile || currentTabName == TabName.NoFollowing) {
            adapter = new PagerAdapter(viewPager.getContext(), getChildFragmentManager());

        } else {
            adapter = new PagerAdapter(viewPager.getContext(), getChildFragmentManager(), user.getUserId().toString());
        }

        // Title order snapme, followers, following fixes tab positions 0, 1 and 2, which the count
        // labels below rely on.
        int[] integers = new int[]{
                R.string.snapme,
                R.string.followers,
                R.string.following
        };
        ArrayList<String> list = new ArrayList<>();
        for (int i : integers) {
            list.add(getResources().getString(i));
        }
        adapter.setTitles(list);

        // This fragment receives all three count callbacks from the adapter's pages.
        adapter.setListenerFollowers(this);
        adapter.setListenerFollowing(this);
        adapter.setListenerSnapCounts(this);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

    }


    /**
     * Makes the toolbar the activity's action bar with no title and enables this fragment's
     * options menu.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        final Drawable upArrow;
        // The back arrow drawable is chosen to match the layout direction.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            upArrow = getResources().getDrawable(R.drawable.ic_back);
        } else {
            upArrow = getResources().getDrawable(R.drawable.ic_back_ar);
        }
        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this listener `this` is the anonymous OnClickListener, so that object,
                // not the fragment, is posted under the "refresh" tag after going back.
                getActivity().onBackPressed();
                RxBus.get().post("refresh", this);
            }
        });
        mToolbar.setLayoutDirection(getLayoutDirection());
    }


    /**
     * Shows the user's name as the collapsing title only while the app bar is fully collapsed, and
     * a blank title otherwise.
     */
    private void initCollapsingToolbar(View view) {
        if (collapsingToolbar != null)
            collapsingToolbar.setTitle(" ");
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read lazily on the first callback and then cached for the
                // listener's lifetime.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed means the offset equals minus the range. For example, with range
                // 300 an offset of -300 sums to 0 and the name appears; a later offset of -250
                // takes the isShow branch and blanks it.
                if (scrollRange + verticalOffset == 0) {
                    if (user != null)
                        collapsingToolbar.setTitle(user.getName());
                    else
                        collapsingToolbar.setTitle(" ");
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Returns the tab position, or -1 when TabLayout has no selected tab.
     */
    public int getSelectedTabId() {
        return tabLayout.getSelectedTabPosition();
    }

    /**
     * RxBus subscriber for posted Fragment events. The icon is active whenever the posted fragment
     * is any ProfileFragment, not only this one.
     */
    @Subscribe
    public void onBackStackChanged(Fragment fragment) {
        if (fragment instanceof ProfileFragment) {
            mPresenter.setIconColorActive(true);
        } else {
            mPresenter.setIconColorActive(false);
        }
    }

    /**
     * Stores the user even when null, then returns early. Name and avatar are each updated only
     * when present, with a placeholder shown while the image loads.
     */
    @Override
    public void setProfileData(User user) {
        this.user = user;

        if (user == null) {
            return;
        }

        if (user.getName() != null)
            nameTxt.setText(user.getName());

        if (user.getImage() != null) {
            Picasso.get()
                    .load(user.getImage())
                    .placeholder(R.drawable.user)
                    .fit()
                    .into(profileImg);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setProfileInfoFromServer(ProfileInfoResponse profileInfoResponse) {

        // In Notification mode the name comes from the stored user, which must already be set.
        if (currentTabName == TabName.Notification) {
            nameTxt.setText(user.getName());
        }

        this.profileInfoResponse = profileInfoResponse;

        // The adapter is rebuilt on every call and must exist before setupWithViewPager, which
        // creates the tabs from its pages.
        bindViewPagerAdapter();
        tabLayout.setupWithViewPager(viewPager);


        // Each badge is routed to its fixed slot by id; slots for ids that do not appear stay as
        // the layout left them.
        if (profileInfoResponse.getBadges().size() > 0) {
            for (int i = 0; i < profileInfoResponse.getBadges().size(); i++) {
                showBadges(profileInfoResponse.getBadges().get(i));
            }
        }

        // Replaces each tab with a custom view carrying its count: 0 for snaps, 1 for followers, 2
        // for following.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        snapsCount = profileInfoResponse.getCount().getSnapsCount();
        tab.setCustomView(adapter.getTabView(0, snapsCount + ""));
        tabLayout.getTabAt(1).setCustomView(adapter.getTabView(1, profileInfoResponse.getCount().getFollowersCount() + ""));
        tabLayout.getTabAt(2).setCustomView(adapter.getTabView(2, profileInfoResponse.getCount().getFollowingCount() + ""));
    }

    /**
     * Lowers the cached snap count by one and rewrites the label in the first tab. If counts have
     * not arrived, snapsCount is null and unboxing throws before assignment; the empty catch
     * absorbs that and leaves everything unchanged.
     */
    public void decressSnapNumber() {
        try {
            snapsCount = snapsCount - 1;
            numTxt = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.numTxt);
            numTxt.setText(snapsCount + "");
        } catch (Exception e) {

        }
    }

    /**
     * Builds the same three tabs with a blank " " in place of each count.
     */
    @Override
    public void setTabStatic() {
        bindViewPagerAdapter();
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setCustomView(adapter.getTabView(0, " "));
        tabLayout.getTabAt(1).setCustomView(adapter.getTabView(1, " "));
        tabLayout.getTabAt(2).setCustomView(adapter.getTabView(2, " "));
    }

    /**
     * Ids are compared as strings "1" to "6", each mapped to one ImageView; any other id shows
     * nothing.
     */
    private void showBadges(Badge badge) {

        switch (badge.getId().toString()) {
            case "1":
                badges1.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges1);
                break;
            case "2":
                badges2.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges2);

                break;
            case "3":
                badges3.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges3);

                break;
            case "4":
                badges4.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges4);

                break;
            case "5":
                badges5.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges5);

                break;
            case "6":
                badges6.setVisibility(View.VISIBLE);
                Picasso.get().load(badge.getImage()).fit().into(badges6);
                break;
        }
    }

    /**
     * Following count goes up by one in both the label and the cached response, e.g. 4 shows "5"
     * and stores 5. Snaps and followers are redrawn from the cached response.
     */
    @Override
    public void onCounterIncreased() {
        adapter.notifyDataSetChanged();
        tabLayout.getTabAt(0).setCustomView(adapter.getTabView(0, profileInfoResponse.getCount().getSnapsCount().toString()));
        tabLayout.getTabAt(1).setCustomView(adapter.getTabView(1, profileInfoResponse.getCount().getFollowersCount() + ""));
        tabLayout.getTabAt(2).setCustomView(adapter.getTabView(2, (profileInfoResponse.getCount().getFollowingCount() + 1) + ""));
        profileInfoResponse.getCount().setFollowingCount(profileInfoResponse.getCount().getFollowingCount() + 1);
    }

    /**
     * Guarded at zero so the following count never goes negative: 1 becomes 0, and at 0 the call
     * does nothing.
     */
    @Override
    public void onCounterDecreased() {
        if (profileInfoResponse.getCount().getFollowingCount() > 0) {
            adapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).setCustomView(adapter.getTabView(0, profileInfoResponse.getCount().getSnapsCount().toString()));
            tabLayout.getTabAt(1).setCustomView(adapter.getTabView(1, profileInfoResponse.getCount().getFollowersCount() + ""));
            tabLayout.getTabAt(2).setCustomView(adapter.getTabView(2, (profileInfoResponse.getCount().getFollowingCount() - 1) + ""));
            profileInfoResponse.getCount().setFollowingCount(profileInfoResponse.getCount().getFollowingCount() - 1);
        }
    }

    /**
     * Counts reported by the snaps page go through the same local decrement and label update.
     */
    @Override
    public void onSnapCountDecreased() {
        decressSnapNumber();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


        // Clears earlier entries first so this fragment's menu replaces whatever was there instead
        // of adding to it.
        menu.clear();

        inflater.inflate(R.menu.profile_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens SearchFragment on a tab derived from the selected pager tab:
        // position 1 gives FOLLOWERS, positions 0 and 2 give FOLLOWING, and -1 keeps
        // SearchFragment's own default.
        switch (item.getItemId()) {

            case R.id.action_search_profile:
                SearchFragment searchFragment = new SearchFragment();
                if (tabLayout.getSelectedTabPosition() == 0) {
                    searchFragment.currentTabName = SearchFragment.TabName.FOLLOWING;
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    searchFragment.currentTabName = SearchFragment.TabName.FOLLOWERS;
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    searchFragment.currentTabName = SearchFragment.TabName.FOLLOWING;
                }
                // Added with a back stack entry, so pressing back returns to this profile.
                ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), searchFragment, R.id.mainContainer, "SearchFragment");

                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always opens on FOLLOWING. It only needs an attached activity, so onCreate can call it
     * before any view exists.
     */
    public void openSearch() {
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.currentTabName = SearchFragment.TabName.FOLLOWING;
        ActivityUtils.addFragmentToActivityAndBackSack(getActivity().getSupportFragmentManager(), searchFragment, R.id.mainContainer, "SearchFragment");
    }

    /**
     * With no type set, puts a fresh FeedSnapFragment into mainContainer with enter and leave
     * animations and posts this fragment under "profile". With a type set, nothing happens.
     */
    public void onBackClicked() {
        if (type == null) {
            ActivityUtils.addFragmentToActivityWithAnim(getActivity().getSupportFragmentManager(), FeedSnapFragment.newInstanceEachTime(), R.id.mainContainer, R.anim.animation_enter, R.anim.animation_leave, "FeedSnapFragment");
            RxBus.get().post("profile", this);
        }

    }

    /**
     * Damped cosine: output = 1 - e^(-t/amplitude)·cos(frequency·t). With 0.2 and 10, t=0 gives 0
     * and t=1 gives about 1 + 0.0067·0.839 ≈ 1.006, so the curve overshoots slightly and settles
     * at 1.
     */
    class MyBounceInterpolator implements Interpolator {
        private double mAmplitude = 1;
        private double mFrequency = 10;

        MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                    Math.cos(mFrequency * time) + 1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * isVisible is set true only in onCreateView, so after a pause and resume without a new view
     * it stays false.
     */
    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isVisible = false;
    }

    /**
     * Undoes onCreateView: marks the fragment hidden, deactivates the icon and drops the RxBus
     * registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisible = false;
        mPresenter.setIconColorActive(false);
        RxBus.get().unregister(this);
    }

    @SuppressLint("NewApi")
    private void setUpWindow() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT && currentapiVersion < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        }
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * ORs the bits into the window flags when on is true and masks them out when false. The
     * attributes are written back with setAttributes so the change takes effect.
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
     * Every mode except NoFollowing has its own branch, so the final else stores "NoFollowing".
     * These strings must match the cases in onCreate exactly, or restoring falls back to
     * MyProfile.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentTabName == TabName.MyProfile) {
            outState.putString("TABNAME", "MyProfile");
        } else if (currentTabName == TabName.SEARCH) {
            outState.putString("TABNAME", "SEARCH");

        } else if (currentTabName == TabName.PublicProfile) {
            outState.putString("TABNAME", "PublicProfile");

        } else if (currentTabName == TabName.SearchProfile) {
            outState.putString("TABNAME", "SearchProfile");

        } else if (currentTabName == TabName.Notification) {
            outState.putString("TABNAME", "Notification");

        } else {
            outState.putString("TABNAME", "NoFollowing");
        }

    }
}
