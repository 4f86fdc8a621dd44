package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.main.feedSnapFragment.FeedSnapFragment;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import snapgoal.apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SnapsTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    private MainActivity main(long userId) {
        AppRunner.signIn(userId);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (MainActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    @Test
    public void explore() {
        MainActivity main = main(1);
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(main));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("F " + f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("  C " + c + " " + ((SnapListFragment) c).currentTabName);
                RecyclerView rv = c.getView().findViewById(R.id.snapList);
                System.out.println("  items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
            }
        }
        Fragment team = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        RecyclerView rv = team.getView().findViewById(R.id.snapList);
        rv.getChildAt(1).findViewById(R.id.snapThumb).performClick();
        Activity viewer = AppRunner.follow(main);
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(viewer));
        viewer.findViewById(R.id.likeIcon).performClick();
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(viewer));
        for (ApiServer.Snap s : server.snaps.values()) System.out.println("snap " + s.id + " likes " + s.likes + " views " + s.views);
    }
}
