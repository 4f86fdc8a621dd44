/*
 * Hosts the intro screen. On creation it injects and attaches its presenter, and the presenter
 * reads the stored language option to choose right-to-left or left-to-right layout. It then places
 * an Intro2Fragment in the getStartedContainer frame. The presenter answers through
 * setArabicLayout or setEnglishLayout, which flip the window's layout direction.
 */
package com.app.snapgoalapp.ui.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment;
import com.app.snapgoalapp.utils.ActivityUtils;

import java.security.MessageDigest;

import javax.inject.Inject;

public class IntroGetStartedActivity extends BaseActivity implements IntroGetStartedMvpView {


    @Inject
    IntroGetStartedMvpPresenter<IntroGetStartedMvpView,IntroGetStartedMvpInteractor> mPresenter;

    @BindView(R.id.getStartedContainer)
    FrameLayout getStartedContainer;

    /**
     * Builds an explicit intent with no extras, so callers start this screen with a plain
     * startActivity.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, IntroGetStartedActivity.class);
        return intent;
    }


    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro_get_started);

        // The presenter field stays null until component.inject runs, and onAttach must come
        // before setLayout below because the presenter reaches this view through getMvpView.
        ActivityComponent component = getActivityComponent();

        if (component != null) {
            component.inject(this);
            // Binding after setContentView lets the getStartedContainer lookup find the inflated
            // frame; the returned unbinder is handed to the base class.
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
        }

        mPresenter.setLayout();

        // The fragment is tagged "IntroFragment", so it can later be found by that tag in the
        // support fragment manager.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                Intro2Fragment.newInstance(), R.id.getStartedContainer, "IntroFragment");


    }

    // Base64 SHA hash of the app's signing certificate
    public String KeyHash(){

        // Stays null when the package lookup or the digest throws, because the exception is only
        // printed.
        String key = null;
        try{

            // Retrieving package info
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.app.snapgoalapp",
                    PackageManager.GET_SIGNATURES);

            // Each signature overwrites key, so with several signing certificates only the last
            // one's hash is returned; flag 0 passed to Base64.encode is Base64.DEFAULT.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), 0));
            }
        }catch(Exception e1){
            e1.printStackTrace();
        }
        return key;
    }


    public void setLanguageFile(String language){

    }


    /**
     * View.setLayoutDirection needs API 17, and the annotation only silences that lint check;
     * setting the direction on the decor view mirrors the whole window, including the fragment in
     * the container.
     */
    @SuppressLint("NewApi")
    @Override
    public void setArabicLayout() {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @SuppressLint("NewApi")
    @Override
    public void setEnglishLayout() {
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }




}
