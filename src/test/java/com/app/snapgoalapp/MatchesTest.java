package com.app.snapgoalapp;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.ui.main.homeFragment.HomeFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import snapgoal.apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    @Test
    public void explore() {
        AppRunner.signIn(1);
        MainActivity main = AppRunner.launch(MainActivity.class, new Intent());
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(main));
        System.out.println("click " + main.findViewById(R.id.add_team) + " " + main.findViewById(R.id.add_team).hasOnClickListeners()+ " " + main.findViewById(R.id.matchContainer));
        main.findViewById(R.id.add_team).performClick();
        AppRunner.idleUntil(() -> false);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("F " + f + " " + f.isVisible());
        System.out.println(AppRunner.describe(main));
    }
}
