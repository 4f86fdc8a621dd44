package com.app.snapgoalapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppRunner.start();
        AppRunner.signIn(1);
    }

    private MainActivity main() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (MainActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    @Test
    public void explore() {
        MainActivity main = main();
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(main));
        main.findViewById(R.id.addTeamContainer).performClick();
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(main));
    }
}
