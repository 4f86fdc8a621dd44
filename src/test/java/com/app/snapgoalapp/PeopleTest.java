package com.app.snapgoalapp;

import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.R;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snapgoal.apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @Test
    public void explore() {
        AppRunner.signIn(1);
        MainActivity main = AppRunner.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 5);
        System.out.println(AppRunner.describe(main));
        main.findViewById(R.id.profileContainer).performClick();
        AppRunner.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 5);
        System.out.println(AppRunner.describe(main));
    }
}
