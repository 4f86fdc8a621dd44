package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

import snapgoal.apiserver.ApiServer;

/** Jobs 11-15: the snap feed, the snap viewer, comments, likes and a team's snaps. */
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

    /** The feed's list of the tab, once its first page has come. */
    private RecyclerView tab(MainActivity main, SnapListFragment.TabName name) {
        RecyclerView[] list = new RecyclerView[1];
        AppRunner.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("FeedSnapFragment").getChildFragmentManager().getFragments())
                if (((SnapListFragment) f).currentTabName == name) list[0] = f.getView().findViewById(R.id.snapList);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** Ids of the snaps the list shows. */
    private static Set<Long> shown(RecyclerView list) {
        Set<Long> ids = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.idleUntil(() -> true);
            View thumb = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.snapThumb);
            ids.add(((SnapModel) thumb.getTag()).getId());
        }
        return ids;
    }

    /** Taps the snap in the list and follows to the viewer it opens. */
    private Activity open(MainActivity main, RecyclerView list, long snapId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRunner.idleUntil(() -> true);
            View thumb = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.snapThumb);
            if (((SnapModel) thumb.getTag()).getId() == snapId) {
                thumb.performClick();
                return AppRunner.follow(main);
            }
        }
        throw new AssertionError("snap " + snapId + " not listed");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void feedListsSnapsByTeamFollowingAndPopularity() {
        MainActivity main = main(1);
        assertEquals(Set.of(1L, 2L, 5L, 6L), shown(tab(main, SnapListFragment.TabName.TEAM)));
        assertEquals(Set.of(2L, 3L, 6L, 7L), shown(tab(main, SnapListFragment.TabName.FOLLOW)));
        assertEquals(7, tab(main, SnapListFragment.TabName.POPULAR).getAdapter().getItemCount());
    }

    @Test
    public void viewerLikesUnlikesAndFollowsTheAuthor() {
        MainActivity main = main(1);
        Activity viewer = open(main, tab(main, SnapListFragment.TabName.POPULAR), 4);
        AppRunner.idleUntil(() -> text(viewer, R.id.userName).equals("Jack Smith"));
        assertEquals("Jack Smith", text(viewer, R.id.userName));
        System.out.println("OPENED " + AppRunner.describe(viewer));
        viewer.findViewById(R.id.likeIcon).performClick();
        System.out.println("CLICKED " + server.snaps.get(4L).likes);
        AppRunner.idleUntil(() -> server.snaps.get(4L).likes.contains(1L));
        System.out.println("LIKED " + server.snaps.get(4L).likes);
        assertEquals(Set.of(1L), server.snaps.get(4L).likes);
        assertEquals("1", text(viewer, R.id.likeNum));
        System.out.println("T1 " + System.currentTimeMillis());
        viewer.findViewById(R.id.likeIcon).performClick();
        AppRunner.idleUntil(() -> server.snaps.get(4L).likes.isEmpty());
        System.out.println("T2 " + System.currentTimeMillis() + AppRunner.describe(viewer));
        assertEquals("0", text(viewer, R.id.likeNum));
        viewer.findViewById(R.id.statusContainer).performClick();
        AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L));
        assertTrue(server.users.get(1L).following.contains(4L));
    }
}
