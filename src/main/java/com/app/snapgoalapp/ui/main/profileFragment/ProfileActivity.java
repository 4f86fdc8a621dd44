/*
 * Hosts a profile screen for the user passed in the launching intent. onCreate sets a bare
 * FrameLayout as the content, injects dependencies, then adds a ProfileFragment set to the
 * search-profile tab into that container. setToolbarPadding lets a hosted screen push a toolbar
 * below the status bar.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.utils.ActivityUtils;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity {

    @Inject
    ProfileMvpPresenter<ProfileMvpView, ProfileMvpInteractor> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout mainContainer = new FrameLayout(this);
        // This fixed id is the container the fragment is added into further down.
        mainContainer.setId(R.id.mainContainer);
        setContentView(mainContainer);
        getActivityComponent().inject(this);

        // another user's profile; a non-null type keeps ProfileFragment inside this activity
        User user = (User) getIntent().getSerializableExtra("user");
        ProfileFragment profileFragment = new ProfileFragment(user, "ProfileActivity");
        profileFragment.currentTabName = ProfileFragment.TabName.SearchProfile;
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), profileFragment, R.id.mainContainer, "ProfileFragment");
    }

    public void setToolbarPadding(Toolbar toolbar) {
        // Looks up the platform's status bar height by resource name; a result of 0 means it was
        // not found, and the top padding then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        toolbar.setPadding(0, resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0, 0, 0);
    }

    @Override
    protected void setUp() {

    }
}
