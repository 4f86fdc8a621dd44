/*
 * Launch screen with no layout of its own: onCreate injects the presenter, attaches this view and
 * asks it to choose the next screen, which the presenter does by calling openIntroActivity or
 * openMainActivity. Both paths start the target and finish this activity, so Back does not return
 * here.
 */
package com.app.snapgoalapp.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Attach has to come before decideNextActivity so the presenter has a view to call back.
        mPresenter.onAttach(this);
        mPresenter.decideNextActivity();
    }

    @Override
    public void openIntroActivity() {
        startActivity(IntroGetStartedActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.getStartIntent(this);
        // keep a notification's extras for MainActivity
        if (getIntent().getExtras() != null) {
            // Copies every extra, so any value the splash screen was launched with reaches
            // MainActivity.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base teardown, pairing with the attach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }
}
