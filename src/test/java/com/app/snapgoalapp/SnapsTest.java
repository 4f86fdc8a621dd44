package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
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
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));  // 60 frames a second, as on a phone
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    private MainActivity main(long userId) {
        AppRunner.signIn(userId);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (MainActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    /** The feed's list of the tab, once its first page has come. */
    private static RecyclerView tab(MainActivity main, SnapListFragment.TabName name) {
        RecyclerView[] list = new RecyclerView[1];
        AppRunner.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("FeedSnapFragment").getChildFragmentManager().getFragments())
                if (((SnapListFragment) f).currentTabName == name) list[0] = f.getView().findViewById(R.id.snapList);
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The item view at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppRunner.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Ids of the snaps that the list shows. */
    private static Set<Long> shown(RecyclerView list) {
        Set<Long> ids = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            ids.add(((SnapModel) item(list, i).findViewById(R.id.snapThumb).getTag()).getId());
        return ids;
    }

    /** Clicks the view of the snap's item and follows to the activity that it opens. */
    private static Activity open(MainActivity main, RecyclerView list, long snapId, int viewId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = item(list, i);
            if (((SnapModel) item.findViewById(R.id.snapThumb).getTag()).getId() == snapId) {
                item.findViewById(viewId).performClick();
                return AppRunner.follow(main);
            }
        }
        throw new AssertionError("snap " + snapId + " not listed");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static void click(View v) {
        v.performClick();
        AppRunner.idleUntil(() -> true);
    }

    @Test
    public void feedListsSnapsOfTheTeamsOfTheFollowedAndThePopular() {
        MainActivity main = main(1);
        assertEquals(Set.of(1L, 2L, 5L, 6L), shown(tab(main, SnapListFragment.TabName.TEAM)));
        assertEquals(Set.of(2L, 3L, 6L, 7L), shown(tab(main, SnapListFragment.TabName.FOLLOW)));
        assertEquals(7, tab(main, SnapListFragment.TabName.POPULAR).getAdapter().getItemCount());
    }

    @Test
    public void viewerSharesLikesUnlikesFollowsPlaysOnAndCountsTheView() {
        MainActivity main = main(1);
        Activity viewer = open(main, tab(main, SnapListFragment.TabName.POPULAR), 4, R.id.snapThumb);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);  // as Android starts it
        assertEquals("Jack Smith", text(viewer, R.id.userName));

        click(viewer.findViewById(R.id.shareActionContainer));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(viewer).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://snapgoal.app.link/") && link.contains("snapgoal%3A%2F%2F4"));
        AppRunner.controller(viewer).pause().resume();  // back from the share sheet

        click(viewer.findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).likes.equals(Set.of(1L))));
        assertEquals("1", text(viewer, R.id.likeNum));
        click(viewer.findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).likes.isEmpty()));
        assertEquals("0", text(viewer, R.id.likeNum));

        click(viewer.findViewById(R.id.statusContainer));
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L)));
        assertTrue(AppRunner.idleUntil(() -> text(viewer, R.id.userName).equals("Sara Ali")));  // the next snap
        AppRunner.controller(viewer).pause();
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).views.equals(Set.of(1L))));
    }

    private ApiServer.Comment comment(long id, long snapId, long userId, String text) {
        ApiServer.Comment c = new ApiServer.Comment();
        c.id = id;
        c.kind = "SNAP";
        c.targetId = snapId;
        c.userId = userId;
        c.text = text;
        c.createdAt = "2026-01-01 10:00:00";
        server.comments.put(id, c);
        return c;
    }

    private static View itemShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no item showing " + text + " in " + texts(list));
    }

    /** The viewer on user 1's Teams tab snap 2 (Omar's), its comments opened. */
    private Activity comments() {
        MainActivity main = main(1);
        Activity viewer = open(main, tab(main, SnapListFragment.TabName.TEAM), 2, R.id.snapThumb);
        click(viewer.findViewById(R.id.commentActionContainer));
        return viewer;
    }

    private static void send(Activity viewer, String text) {
        ((TextView) viewer.findViewById(R.id.edComment)).setText(text);
        click(viewer.findViewById(R.id.btnSendComment));
    }

    @Test
    public void snapCommentsListAndTakeACommentAReplyALikeAndTheDeletionOfOnesOwn() {
        ApiServer.Comment omars = comment(901, 2, 2, "Nice angle");
        Activity viewer = comments();
        RecyclerView list = viewer.findViewById(R.id.rvComments);
        AppRunner.idleUntil(() -> texts(list).contains("Nice angle"));
        System.out.println("DBG " + list.getAdapter().getItemCount() + " " + list.getChildCount() + " " + list.isShown() + " " + list.getHeight() + " " + viewer.findViewById(R.id.layoutComments).getVisibility()+ " " + AppRunner.describe(viewer));
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Nice angle")));

        send(viewer, "Top goal");
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Top goal")));
        ApiServer.Comment mine = server.comments.values().stream().filter(c -> c.text.equals("Top goal")).findFirst().get();
        assertEquals(1, mine.userId);
        assertEquals(0, mine.parent);

        click(itemShowing(list, "Nice angle").findViewById(R.id.ReplyActionContainer));
        send(viewer, "Agreed");
        assertTrue(AppRunner.idleUntil(() -> texts(itemShowing(list, "Nice angle").findViewById(R.id.rvReplies)).contains("Agreed")));
        assertEquals(1, server.comments.values().stream().filter(c -> c.text.equals("Agreed") && c.parent == 901).count());

        click(itemShowing(list, "Nice angle").findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> omars.likes.equals(Set.of(1L))));
        assertEquals("1", ((TextView) itemShowing(list, "Nice angle").findViewById(R.id.tvNumberLikes)).getText().toString());

        itemShowing(list, "Top goal").findViewById(R.id.cardItem).performLongClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppRunner.idleUntil(() -> !server.comments.containsKey(mine.id) && !texts(list).contains("Top goal")));
    }

    @Test
    public void aBlankCommentIsRefusedAndAnothersCommentCanBeReportedNotDeleted() {
        comment(901, 2, 2, "Nice angle");
        Activity viewer = comments();
        RecyclerView list = viewer.findViewById(R.id.rvComments);
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Nice angle")));
        send(viewer, "  ");
        assertEquals("invalid comment length", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.comments.size());

        itemShowing(list, "Nice angle").findViewById(R.id.cardItem).performLongClick();
        AppRunner.idleUntil(() -> true);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edReportMessage).isShown());
        assertTrue(server.comments.containsKey(901L));
    }
}
