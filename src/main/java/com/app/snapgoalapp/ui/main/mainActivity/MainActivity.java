/*
 * Hosts the app's main screen: on a fresh start it fills one container with the feed fragment, or
 * with a screen chosen from a notification in the launch extras, and then swaps profile, match,
 * search and settings fragments in and out on the back stack. onCreate attaches the injected
 * presenter, binds views and routes the launch intent. It also shows a camera guide while its flag
 * is unset, decides whether to fetch the app config for the update prompt, and asks for location
 * permission. onStart resumes a deep-link session that may open one shared snap, and onResume
 * registers a local receiver for upload status broadcasts. Presenter results return through view
 * methods such as openProfileFragment, and RxBus events retint the bottom bar or restart the
 * activity.
 */
package com.app.snapgoalapp.ui.main.mainActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.bus.BottomNavTintEvent;
import com.app.snapgoalapp.data.bus.RestartMainEvent;
import com.app.snapgoalapp.data.network.model.ConfigResponse;
import com.app.snapgoalapp.data.network.model.Notification;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.main.SearchFragment.SearchFragment;
import com.app.snapgoalapp.ui.main.addTeamFragment.AddTeamFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.homeFragment.HomeFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment;
import com.app.snapgoalapp.ui.main.notificationFragment.NotificationFragment;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.ui.main.settingsFragment.SettingsFragment;
import com.app.snapgoalapp.ui.video.VideoActivity;
import com.app.snapgoalapp.utils.ActivityUtils;
import com.app.snapgoalapp.utils.CommonUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.location.FallbackLocationTracker;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts as the MVP view for the presenter, and as the back-stack listener that reposts the topmost
 * fragment on RxBus whenever the stack changes.
 */
public class MainActivity extends BaseActivity implements MainMvpView, FragmentManager.OnBackStackChangedListener {
    private static final String TAG = "MainActivity";
    /**
     * Filled by component.inject in onCreate and attached to this view right after; every click
     * handler and routing method below calls it, so injection must run before any of them.
     */
    @Inject
    MainMvpPresenter<MainMvpView, MainMvpInteractor> mPresenter;

    /**
     * Extras of the most recent sync-service broadcast of any of the three upload actions; it is
     * overwritten on each broadcast and is not read in this class.
     */
    Bundle serviceBundle;
    @BindView(R.id.add_team)
    ImageView addTeam;
    @BindView(R.id.add_team_text)
    TextView addTeamText;
    @BindView(R.id.profile)
    ImageView profile;
    @BindView(R.id.profileTxt)
    TextView profileTxt;
    @BindView(R.id.cameraIcon)
    ImageView cameraIcon;
    /**
     * Launch or latest onNewIntent extras; manipulateFragment reads the notification payload from
     * here.
     */
    Bundle extras;

    /**
     * Filled from the package manager each time showUpdateAppDialog runs, then compared with the
     * version the server reports.
     */
    String currentVersion = "";
    boolean isShown = false;
    /**
     * Set only on the plain fresh-start path of manipulateFragment; setGuideLine's dismiss
     * listener needs it non-null and visible before it records that the guide was seen.
     */
    FeedSnapFragment feedSnapFragment;
    private Boolean exit = false;
    /**
     * Keeps the Branch session callback from opening the same shared snap again on later onStart
     * calls of this instance.
     */
    private boolean deepLinkShowed = false;
    /**
     * Static flag that is true between onStart and onStop, so other code can check whether this
     * screen is in the foreground.
     */
    public static boolean active = false;
    @BindView(R.id.addTeamContainer)
    RelativeLayout addTeamContainer;
    @BindView(R.id.profileContainer)
    RelativeLayout profileContainer;

    /**
     * Receives upload status broadcasts from the sync service
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Request code checked in onActivityResult; a RESULT_OK for it retries the location lookup.
     */
    private static final int REQUEST_CHECK_SETTINGS = 12;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onStart passes getIntent().getData() to the Branch session, so without setIntent a link
        // arriving while the activity is alive would be matched against the old intent.
        setIntent(intent); //must store the new intent otherwise getIntent() will return the old one
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();

        }

    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, and the fullscreen flags go on
        // before super.onCreate so the first layout already hides the title and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setUpWindow();
        // Stores the application context, not this activity, in a static field, so that field does
        // not keep this activity reachable after it is destroyed.
        SnapGoalUtil.userContext = getApplicationContext();
        // Registers the @Subscribe methods changeBottomColor and restartMainActivity; onDestroy
        // unregisters them.
        RxBus.get().register(this);

        // When the component is null, injection and presenter attach are skipped, yet mPresenter
        // is still dereferenced unconditionally further down in onCreate.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(MainActivity.this);
            CommonUtils.setLanguageFile(this, getLanguage());
        }

        setContentView(R.layout.activity_main);
        // ButterKnife can only bind the @BindView fields once the layout is set;
        // manipulateFragment needs them because openProfilePage animates profileContainer.
        setUnBinder(ButterKnife.bind(this));

        // Routing comes before setGuideLine, because the guide's dismiss listener depends on
        // feedSnapFragment, which only the plain fresh-start route assigns.
        manipulateFragment(savedInstanceState);
        setGuideLine();
        // Only creates the receiver; onResume registers it, so it must exist before the first
        // onResume.
        broadcastReceiver();

        // A stored value of -1 means the remind-later button was never pressed, so the config is
        // fetched at once.
        if (mPresenter.getPreferencesHelper().getLastTimeShowDlog() != -1) {
            Date savedDate = new Date();
            savedDate.setTime(mPresenter.getPreferencesHelper().getLastTimeShowDlog());
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(savedDate);
            Calendar cal1 = Calendar.getInstance();


            // The fetch is skipped when the user asked not to be shown the dialog or today's
            // weekday matches the saved one. For example, a reminder saved on a Tuesday suppresses
            // the fetch on that Tuesday and on any later Tuesday, and allows it on Wednesday.
            if (mPresenter.getPreferencesHelper().getNotShowDialog() || cal1.get(Calendar.DAY_OF_WEEK) == cal2.get(Calendar.DAY_OF_WEEK)) {

            } else {
                mPresenter.getAppConfig();
            }
        } else {
            // get App configuration to check for new app version
            mPresenter.getAppConfig();

        }


        // Dexter requests fine and coarse location together, and getLocation runs only when both
        // are granted; a partial or denied result starts no tracker.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted

                        if (report.areAllPermissionsGranted()) {
                            getLocation();
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    }
                }).check();

        //Update settings
        mPresenter.updateSettings();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request code is handled here; any other request code just reaches
        // super.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d("result ok", String.valueOf(data));
                getLocation();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("result cancelled", String.valueOf(data));
            }
        }

    }

    @Override
    public void getLocation() {


        // Tracker that reports coordinates through the callback; each path below stops it after
        // the first usable result, so it does not keep running.
        final FallbackLocationTracker tracker = new FallbackLocationTracker(this);
        tracker.start((oldCoordinates, oldTime, newCoordinates, newTime) -> {


            // Null updates are ignored and the tracker keeps running until a real fix arrives. A
            // non-null fix is saved to preferences first, so the updateSettings call that follows
            // sends the new location.
            if (newCoordinates != null)

            {
                mPresenter.getPreferencesHelper().setLocation(newCoordinates);
                mPresenter.updateSettings();
                tracker.stop();

            }
        });
        // When a cached location already exists, settings are pushed and the tracker is stopped
        // straight after start, without writing that cached location to preferences, so a later
        // fix may never reach the callback.
        if (tracker.getPossiblyStaleLocation() != null) {
            mPresenter.updateSettings();
            tracker.stop();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The session listener runs asynchronously after onStart returns, and it works from
        // getLatestReferringParams instead of the referringParams argument it receives.
        Branch branch = Branch.getInstance();
        active = true;
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {

                    JSONObject sessionParams = Branch.getInstance().getLatestReferringParams();
                    try {
                        // Links without a snap_data key, and sessions that already opened a snap,
                        // return at once without navigating.
                        if (!sessionParams.has("snap_data"))
                            return;
                        if (deepLinkShowed) {
                            return;
                        }

                        Gson gson = new Gson();
                        // The snap JSON is parsed with Gson and wrapped as a one-item
                        // SnapsResponse, the same bundle shape that openSnapScreen builds for snap
                        // notifications, so the viewer opens on this snap by its id.
                        final SnapModel snap = gson.fromJson(sessionParams.getString("snap_data"), SnapModel.class);
                        Intent intent = FeedSnapMeActivity.getStartIntent(MainActivity.this);
                        Bundle bundle = new Bundle();
                        SnapsResponse snapsResponse = new SnapsResponse();
                        List<SnapModel> snapModels = new ArrayList<>();
                        snapModels.add(snap);
                        snapsResponse.setSnaps(snapModels);
                        bundle.putSerializable("snaps", snapsResponse);
                        bundle.putString("type", "NOTIFICATION");
                        bundle.putLong("snapId", snap.getId());

                        intent.putExtras(bundle);
                        startActivity(intent);
                        deepLinkShowed = true;
                    } catch (Exception e) {
                        Log.d(TAG, "onInitFinished: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    @SuppressLint("NewApi")
    protected void setUp() {

    }


    /**
     * Each bottom-bar handler plays the bounce animation before the connectivity check, so the tap
     * gets feedback even when it is rejected for being offline.
     */
    @OnClick(R.id.add_team)
    public void onAddTeamClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.add_story_bounce);
        addTeamContainer.startAnimation(animation);
        if (!isNetworkConnected()) {

            Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.onMatchesClicked();

    }


    @OnClick(R.id.profile)
    public void onProfileClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.add_story_bounce);
        profileContainer.startAnimation(animation);
        if (!isNetworkConnected()) {
            Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onProfileClick();
    }

    @OnClick(R.id.cameraIcon)
    public void onCameraClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.add_story_bounce);
        cameraIcon.startAnimation(animation);
        if (!isNetworkConnected()) {
            Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onAddStoryClick();
    }

    /**
     * Same action as onCameraClick, bound to the surrounding container so taps outside the icon
     * also open the camera; it animates the icon, not the container.
     */
    @OnClick(R.id.camera_container)
    public void onCameraIconClick() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.add_story_bounce);
        cameraIcon.startAnimation(animation);
        if (!isNetworkConnected()) {
            Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.onAddStoryClick();
    }


    @Override
    public void openSignInDialog() {
        LogInDFragment logInDFragment = new LogInDFragment();
        // A newly built fragment is never added yet, so this check always passes and every call
        // shows a new sign-in dialog under the same tag.
        if (!logInDFragment.isAdded()) {
            logInDFragment.currentProcessName = LogInDFragment.ProcessName.SIGNIN;
            logInDFragment.show(getSupportFragmentManager(), "LogInDFragment");
        }
    }

    @Override
    public void openCameraScreen() {
        openCameraActivity();
    }

    public void openCameraActivity() {
        Intent intent = CameraActivity.getStartIntent(this);
        // NEW_TASK is set on the camera intent, the same as for the video and snap screens opened
        // from notifications.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void openMatchesScreen() {

        // The top fragment is the last entry in getFragments(), and the check relies on the static
        // HomeFragment.isVisible flag. If both conditions hold, the listener fires by hand and one
        // entry is popped instead of adding a new screen; an empty fragment list makes get(-1)
        // throw here.
        if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof ProfileFragment
                && HomeFragment.isVisible) {
            onBackStackChanged();
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (!HomeFragment.isVisible) {
            // The HomeFragment is pushed under the tag "MatchesFragment", so tag lookups for it
            // must use that name.
            ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), new HomeFragment(), R.id.mainContainer, "MatchesFragment");
        }

    }

    @Override
    public void openProfileFragment() {
        // The try covers an empty fragment list: get(-1) throws, the exception is logged, and the
        // method falls through to add a new ProfileFragment.
        try {
            // Pressing profile while the profile screen is already on top pops it, so the button
            // toggles the screen.
            if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof ProfileFragment
                    && ProfileFragment.isVisible) {
                onBackStackChanged();
                getSupportFragmentManager().popBackStack();
                return;
            }
        } catch (Exception e) {
            Log.d(TAG, "openProfileFragment: " + e.getMessage());

        }
        if (!ProfileFragment.isVisible) {
            ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), new ProfileFragment(), R.id.mainContainer, "ProfileFragment");
        }
    }

    @Override
    public void showUpdateAppDialog(ConfigResponse configResponse) {
        // Assumes the config response and its nested version objects are present; a null along
        // that chain throws before the try block is entered.
        final String latestVersion = configResponse.getConfigApp().getVersion().getAndroid();
        try {
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // No dialog is shown when the server version equals the installed one
            // (case-insensitive) or is the value "ALLOW_ALL".
            if (latestVersion.equalsIgnoreCase(currentVersion) || latestVersion.equalsIgnoreCase("ALLOW_ALL")) {
                return;
            } else {
                // Dialog stays hidden only when do-not-show is set and it was set for this same
                // server version; a newer server version brings the dialog back despite the
                // checkbox.
                if (mPresenter.getPreferencesHelper().getNotShowDialog() && mPresenter.getPreferencesHelper().getAppVersion().equalsIgnoreCase(latestVersion)) {
                    return;
                }

                final Dialog dialog = new Dialog(this, R.style.PauseDialog);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                // The dialog cannot be dismissed by back or an outside tap, so one of the three
                // buttons decides what is stored.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.update_dialog);

                ImageView btnClose = dialog.findViewById(R.id.btnClose);
                Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
                Button btnRemind = dialog.findViewById(R.id.btnRemind);
                CheckBox doNotShowCheckBox = dialog.findViewById(R.id.chNotShowAgain);

                // Remind later clears do-not-show and saves the current time, which onCreate
                // compares by weekday before it fetches the config again.
                btnRemind.setOnClickListener(v -> {
                    mPresenter.getPreferencesHelper().setAppVersion(latestVersion);
                    mPresenter.getPreferencesHelper().setNotShowDialog(false);
                    mPresenter.getPreferencesHelper().setLastTimeShowDlog((Calendar.getInstance()).getTime().getTime());
                    dialog.dismiss();
                });
                // Close saves the checkbox state for this version but no timestamp, so a later
                // onCreate decides the fetch by the do-not-show flag and the previously saved time
                // alone.
                btnClose.setOnClickListener(v -> {
                    boolean checked = doNotShowCheckBox.isChecked();
                    mPresenter.getPreferencesHelper().setNotShowDialog(checked);
                    mPresenter.getPreferencesHelper().setAppVersion(latestVersion);
                    dialog.dismiss();
                });
                btnUpdate.setOnClickListener(v -> {
                    final String appPackageName = getPackageName();
                    try {
                        // Tries the store app's market scheme first and falls back to the web page
                        // of the same package when no activity can handle that scheme.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Opens the profile screen on its NoFollowing tab, unless a ProfileFragment is already showing
     * according to its static flag.
     */
    public void onSearchClick() {
        if (!ProfileFragment.isVisible) {
            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.currentTabName = ProfileFragment.TabName.NoFollowing;
            ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
        }
    }

    @Override
    public void onBackPressed() {

        // backStackCount counts back-stack entries, while size counts every fragment attached to
        // the manager, including the feed fragment that is added without a back-stack entry.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        int size = getSupportFragmentManager().getFragments().size();
        if (backStackCount == 0) {
            // With an empty back stack the default back handling runs first, and the extra exit
            // handling below runs only when exit is true.
            super.onBackPressed();
            if (exit) {
                if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof ProfileFragment
                        && backStackCount == 0) {
                    ((ProfileFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1)).onBackClicked();

                } else {
                    finish();
                }
            }
        } else {
            // A lone ProfileFragment or MatchDetailFragment, for example one opened from a
            // notification after a restore, makes back rebuild the activity with recreate().
            if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof ProfileFragment
                    && size == 1) {
                recreate();
            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof MatchDetailFragment
                    && size == 1) {
                recreate();
            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof AddTeamFragment) {
                ((AddTeamFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1)).onBackClicked();
            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof HomeFragment) {
                ((HomeFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1)).onBackClicked();

            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof ProfileFragment) {
                ProfileFragment profileFragment = (ProfileFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
                // Three fragments with a ProfileFragment under the top one, for example feed, own
                // profile and another user's profile, pop both profiles and push a fresh default
                // ProfileFragment. Other cases with three fragments leave it to the fragment's
                // onBackClicked.
                if (size == 3) {
                    if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 2) instanceof ProfileFragment) {
                        getSupportFragmentManager().popBackStack();
                        getSupportFragmentManager().popBackStack();
                        ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), new ProfileFragment(), R.id.mainContainer, "ProfileFragment");

                    } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 2) instanceof MatchDetailFragment) {
                        profileFragment.onBackClicked();

                    } else {
                        profileFragment.onBackClicked();
                    }
                } else if (size > 3) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    profileFragment.onBackClicked();
                }


            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof MatchDetailFragment) {
                getSupportFragmentManager().popBackStack();

            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof SearchFragment) {
                SearchFragment fragment = (SearchFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
                // Three fragments, for example feed, profile and search, pop the search, then
                // detach and reattach the fragment tagged ProfileFragment so its view is rebuilt.
                // If that tag is missing the lookup returns null and the transaction is given a
                // null fragment.
                if (getSupportFragmentManager().getFragments().size() == 3) {
                    getSupportFragmentManager().popBackStack();
                    Fragment profileFragment = getSupportFragmentManager().findFragmentByTag("ProfileFragment");
                    FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
                    fragTransaction.detach(profileFragment);
                    fragTransaction.attach(profileFragment);
                    fragTransaction.commit();

                } else if (getSupportFragmentManager().getFragments().size() == 2 || getSupportFragmentManager().getFragments().size() > 3) {
                    getSupportFragmentManager().popBackStack();
                }

            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof SettingsFragment) {
                getSupportFragmentManager().popBackStack();

            } else if (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1) instanceof NotificationFragment) {
                getSupportFragmentManager().popBackStack();

            } else {
                // Any other fragment type on top closes the activity, even when back-stack entries
                // remain.
                finish();
            }

        }
    }

    @Override
    public void onBackStackChanged() {
        //post event
        RxBus.get().post(getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1));
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        RxBus.get().unregister(this);
        // The receiver stays registered through onPause and onStop and is removed only here or
        // before the next registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("SyncService.Notify.UploadComplete");
        intentFilter.addAction("SyncService.Notify.UploadNotComplete");
        intentFilter.addAction("SyncService.Notify.Progress");
        // Unregistering first keeps a resume that runs without a destroy in between from adding
        // the receiver twice, which would deliver each broadcast twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, intentFilter);
    }

    private void manipulateFragment(Bundle savedInstanceState) {
        extras = getIntent().getExtras();
        // Notification launches always get the feed fragment as the base screen without a
        // back-stack entry, and the chosen screen goes on top of it. On a restore
        // (savedInstanceState not null) no routing runs, and only the back-stack listener is
        // added.
        if (extras != null && extras.getSerializable("notification") != null) {


            Notification notification = (Notification) extras.getSerializable("notification");
            if (savedInstanceState == null) {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), FeedSnapFragment.newInstanceEachTime(), R.id.mainContainer, "FeedSnapFragment");
            }
            // Unknown notification types match no case and leave the feed alone. The four snap
            // types share one handler, and UPLOAD_STATUS reuses the profile-button path.
            if (savedInstanceState == null) switch (notification.type) {
                case "FOLLOW":
                    openProfilePage(notification);
                    break;
                case "GUESS":
                    openGuessFragment(notification);
                    break;
                case "MATCH_EVENT":
                    openMatchDetailFragment(notification);
                    break;
                case "VIDEO":
                    openVideoFragment(notification);
                    break;
                case "LIKESNAP":
                    openSnapScreen(notification);
                    break;
                case "FRIENDSNAP":
                    openSnapScreen(notification);
                    break;
                case "POPULARSNAP":
                    openSnapScreen(notification);

                    break;
                case "COMMENTSNAP":
                    openSnapScreen(notification);
                    break;
                case "UPLOAD_STATUS":
                    openProfileFragment();
                    break;
            }
            else getSupportFragmentManager().addOnBackStackChangedListener(this);

        } else if (extras == null || !extras.containsKey("notification")) {
            if (savedInstanceState == null) {
                Log.d(TAG, "manipulateFragment: 1");
                feedSnapFragment = FeedSnapFragment.newInstanceEachTime();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), feedSnapFragment, R.id.mainContainer, "FeedSnapFragment");
            }
            getSupportFragmentManager().addOnBackStackChangedListener(this);
        }
    }


    /**
     * Builds a User from the notification's sender fields and opens that profile on its
     * Notification tab. The fragment is tagged "HomeFragment", so
     * findFragmentByTag("ProfileFragment") in onBackPressed does not find it.
     */
    private void openProfilePage(Notification notification) {
        User user = new User();
        user.setUserId(Long.valueOf(notification.activityId));
        user.setImage(notification.userImage);
        user.setName(notification.userName);
        user.setStatus(notification.statusUser);
        ProfileFragment profileFragment = new ProfileFragment(user);
        profileFragment.currentTabName = ProfileFragment.TabName.Notification;
        ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), profileFragment, R.id.mainContainer, "HomeFragment");
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.add_story_bounce);
        profileContainer.startAnimation(animation);

    }


    /**
     * GUESS and MATCH_EVENT both open the match detail screen, but GUESS passes activityId while
     * MATCH_EVENT passes the user id of the attached match.
     */
    private void openGuessFragment(Notification notification) {
        // Called before navigating, as in every notification opener except the profile one.
        mPresenter.deceaseNotificationCounter();
        ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), MatchDetailFragment.newInstance(notification.activityId), R.id.mainContainer, "MatchDetailFragment");
        getSupportFragmentManager().addOnBackStackChangedListener(this);


    }


    private void openMatchDetailFragment(Notification notification) {
        mPresenter.deceaseNotificationCounter();
        ActivityUtils.addFragmentToActivityAndBackSack(getSupportFragmentManager(), MatchDetailFragment.newInstance(String.valueOf(notification.match.getUserId())), R.id.mainContainer, "MatchDetailFragment");
        getSupportFragmentManager().addOnBackStackChangedListener(this);

    }

    private void openVideoFragment(Notification notification) {
        mPresenter.deceaseNotificationCounter();
        Intent intent = VideoActivity.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("thumbnail", notification.thumbnail);
        bundle.putString("link", notification.link);
        // The type value "app" is sent to VideoActivity along with the thumbnail and link from the
        // notification.
        bundle.putString("type", "app");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openSnapScreen(Notification notification) {
        mPresenter.deceaseNotificationCounter();
        Intent intent = FeedSnapMeActivity.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        SnapsResponse snapsResponse = new SnapsResponse();
        List<SnapModel> snapModels = new ArrayList<>();
        // Assumes the notification carries a snapObject; a null snapObject throws when its id is
        // read below.
        snapModels.add(notification.snapObject);
        snapsResponse.setSnaps(snapModels);
        bundle.putSerializable("snaps", snapsResponse);
        bundle.putString("type", "NOTIFICATION");
        // Unlike the deep-link path in onStart, this bundle also carries the notification type, so
        // the viewer can tell likes, comments, friend snaps and popular snaps apart.
        bundle.putString("notification_type", notification.type);
        bundle.putLong("snapId", notification.snapObject.getId());

        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Subscribe
    public void changeBottomColor(BottomNavTintEvent event) {
        // Position 0 tints the profile tab and position 2 tints the add-team tab; any other
        // position is ignored.
        switch (event.getPos()) {
            case 0:
                changeColor(profile, profileTxt, event.isActive());
                break;
            case 2:
                changeColor(addTeam, addTeamText, event.isActive());

        }
    }

    @Subscribe
    public void restartMainActivity(RestartMainEvent event) {
        // finishAffinity clears every activity of this task before a new MainActivity starts, so
        // the rebuilt screen does not sit above old copies.
        finishAffinity();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void changeColor(ImageView imageView, boolean isActive) {
        // Active tabs get selectedColor and inactive ones grey; SRC_IN swaps the icon's colour and
        // keeps its alpha shape.
        int color = ContextCompat.getColor(this,
                isActive ? R.color.selectedColor : R.color.grey);
        imageView.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_IN);
    }

    private void changeColor(ImageView imageView, TextView textView, boolean isActive) {
        int color = ContextCompat.getColor(this,
                isActive ? R.color.selectedColor : R.color.grey);
        textView.setTextColor(color);
        imageView.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_IN);
    }



    private void setGuideLine() {
        // The guide is shown on every launch until the presenter's flag is set, and the flag is
        // set only on the dismiss path below.
        if (!mPresenter.getGideLineFlag()) {
            SpannableString spannableString = new SpannableString(getString(R.string.takeSnapGuidelineDesc));
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Underlines the last 13 characters of the description; for a 60-character string the
            // span covers indices 47 to 60. A string shorter than 13 characters gives a negative
            // start and setSpan throws.
            spannableString.setSpan(underlineSpan, spannableString.length() - 13, spannableString.length(), 0);
            TapTargetView.showFor(this,
                    TapTarget.forView(findViewById(R.id.cameraContainer), getString(R.string.takeSnapGuidelineTitle),
                            spannableString)
                            // All options below are optional
                            .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                            .dimColor(R.color.black)            // Specify a color for dimming the background
                            .drawShadow(true)                   // Whether to draw a drop shadow or not
                            .tintTarget(false),

                    new TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);      // This call is optional
                            view.dismiss(true);
                        }

                        @Override
                        public void onOuterCircleClick(TapTargetView view) {
                            super.onOuterCircleClick(view);
                            view.dismiss(true);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            Log.d("TapTargetViewSample", "You dismissed me :(");
                            // Dismissing marks the guide as seen only while the plain-launch feed
                            // fragment is visible; after a notification launch feedSnapFragment is
                            // null, so the guide appears again next time.
                            if (feedSnapFragment != null && feedSnapFragment.isVisible()) {
                                mPresenter.setGideLineFlag(true);
                            }
                        }
                    });
        }
    }

    private void setUpWindow() {
        // API 19 and 20 draw the status bar translucent through the window flag, and from API 21
        // the flag is cleared and the bar colour is set transparent instead. Both paths let the
        // layout extend behind the status bar.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Sets or clears only the given bits, so other window flags keep their values; the
            // attributes take effect when they are written back with setAttributes.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    // A method to find height of the status bar
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name; if it is not found,
        // resourceId is 0 and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setToolbarPadding(Toolbar toolbar) {
        // Adds top padding equal to the status bar height, so toolbar content is not hidden under
        // the transparent bar set up in setUpWindow.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    public static boolean isRTL(Locale locale) {
        // Judges direction only by the first character of the locale's display name in the default
        // locale; an empty display name makes charAt(0) throw.
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    private void broadcastReceiver() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type of intent filter
                if ("SyncService.Notify.UploadComplete".equals(intent.getAction())) {
                    try {

                        // At most one uploaded dialog exists at a time: a second completion
                        // broadcast returns early while the field still holds a dialog, and the
                        // dismiss listener clears it.
                        if (dialog != null)
                            return;
                        else {
                            if (!isFinishing() && getBaseContext() != null) {
                                // isFinishing and the base context are checked first, so no dialog
                                // is attached to an activity that is closing.
                                dialog = new Dialog(MainActivity.this, android.R.style.Theme_Light);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                View view = View.inflate(MainActivity.this, R.layout.custom_snap_uploaded_dialog, null);
                                TextView title_tv = view.findViewById(R.id.title_tv);
                                TextView negativeClick = view.findViewById(R.id.negative_btn);
                                TextView positiveTV = view.findViewById(R.id.positive_tv);
                                CardView positiveClick = view.findViewById(R.id.positive_btn);
                                title_tv.setText(getString(R.string.uploaded));
                                negativeClick.setText(getString(R.string.close));
                                positiveTV.setText(getString(R.string.view));
                                dialog.setContentView(view);
                                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                dialog.show();
                                // The lambda parameter named dialog hides the field, so the field
                                // is cleared through MainActivity.this.
                                dialog.setOnDismissListener(dialog -> MainActivity.this.dialog = null);
                                positiveClick.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // View dismisses the dialog and then goes through the same
                                    // profile toggle as the bottom-bar button, so a profile screen
                                    // already on top is popped instead.
                                    openProfileFragment();
                                });
                                negativeClick.setOnClickListener(v -> {
                                    dialog.dismiss();
                                });

                                if (!isFinishing())
                                    dialog.show();
                                else
                                    dialog.dismiss();
                            }
                        }

                    } catch (Exception e) {
                        // Any failure while building or showing the dialog is logged without
                        // detail, and the bundle below is still stored.
                        Log.d(TAG, "onReceive: ");
                    }

                    serviceBundle = intent.getExtras();
                    Log.d(TAG, "onReceive:serviceBundle " + serviceBundle);

                } else if ("SyncService.Notify.UploadNotComplete".equals(intent.getAction())) {
                    serviceBundle = intent.getExtras();
                } else if ("SyncService.Notify.Progress".equals(intent.getAction())) {
                    // Progress broadcasts turn on the feed's progress state through a static
                    // setter, so they work even when no FeedSnapFragment instance is referenced
                    // here.
                    FeedSnapFragment.setProgressOn(true);
                    serviceBundle = intent.getExtras();
                }
            }
        };
    }

    /**
     * Holds the upload-complete dialog while it is open; null means none is open and the next
     * completion broadcast may create one.
     */
    Dialog dialog = null;

}
