/*
 * Shows the snap list for one team. It injects and attaches the feed presenter and reads teamId
 * and teamName from the launching intent. It sets a toolbar whose back icon follows the layout
 * direction and whose title is the team name. A SnapListFragment in ONETEAM mode for that team is
 * then added to mainContainer on the back stack. The FeedSnapMvpView callbacks are all empty here,
 * so presenter calls that target the view have no effect on this screen.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.utils.ActivityUtils;

import javax.inject.Inject;

public class TeamSnapActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, FeedSnapMvpView {
    /**
     * Set by TeamSnapActivity_MembersInjector during activityComponent.inject.
     */
    @Inject
    FeedSnapMvpPresenter<FeedSnapMvpView, FeedSnapMvpInteractor> mPresenter;

    /**
     * Both values come from intent extras in onCreate, and teamName becomes the toolbar title.
     */
    String teamId, teamName;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_snap);
        // Injection must come before onAttach so mPresenter is set, and ButterKnife must bind
        // before initToolbar uses mToolbar.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            ButterKnife.bind(this);
            mPresenter.onAttach(this);
        }

        getWindow().getDecorView().setLayoutDirection(getLayoutDirection());

        // The intent must carry extras, or getString is called on null; a missing key just gives
        // null.
        Bundle bundle = getIntent().getExtras();
        teamId = bundle.getString("teamId");
        teamName = bundle.getString("teamName");

        initToolbar();
        // Passing teamId lets the ONETEAM list show only this team's snaps.
        SnapListFragment snapListFragment = new SnapListFragment(SnapListFragment.TabName.ONETEAM, teamId);
        ActivityUtils.addFragmentToActivityAndBackSack(
                getSupportFragmentManager(), snapListFragment, R.id.mainContainer, "SnapListFragment");

        // Registers the listener; its callback below is empty.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * setSupportActionBar must run first, or getSupportActionBar returns null.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable d;

        // LTR layouts use ic_back and all others use ic_back_ar.
        if(getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            d = getResources().getDrawable( R.drawable.ic_back);
        }else {
            d = getResources().getDrawable( R.drawable.ic_back_ar);
        }

        mToolbar.setNavigationIcon(d);

        getSupportActionBar().setTitle(teamName);

        // The navigation icon finishes the activity instead of popping the fragment.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }


    @Override
    protected void setUp() {

    }

    /**
     * The fragment added in onCreate sits on the back stack, so the count is normally 1 and back
     * finishes the activity instead of popping to an empty container. Only a count of 0 falls
     * through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        int countEntry = getSupportFragmentManager().getBackStackEntryCount();
        getSupportFragmentManager().getFragments().size();

        if (countEntry == 0) {
            super.onBackPressed();
        } else {
            finish();

        }
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void signOut() {

    }

    @Override
    public void openSearchFragment() {

    }

    @Override
    public void openSignInDialog() {

    }

    @Override
    public void openOptions() {

    }

    @Override
    public void statusSignOut() {

    }

    @Override
    public void updateUserInfo(String name, String email, String profilePicUrl, String score) {

    }

    @Override
    public void signedOutVisibility() {

    }

    @Override
    public void openCameraScreen() {

    }

    @Override
    public void setProfileInfoFromServer(ProfileInfoResponse profileInfoResponse) {

    }

    @Override
    public void openProfileFragment() {

    }
}
