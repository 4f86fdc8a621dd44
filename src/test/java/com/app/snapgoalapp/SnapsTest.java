/*
 * Robolectric tests of the snap feed, the snap viewer, comments and replies, likes, follows,
 * paging and a team's snap screen, run against a fresh ApiServer for each test. main launches the
 * splash screen the way the launcher does and follows it into MainActivity. page and tab locate a
 * feed tab among the feed fragment's children by its tab name, and snap items are identified by
 * the SnapModel kept as their thumbnail's tag. Tests seed or change the server's maps before the
 * app loads, act through clicks, then assert both the views and the server state.
 */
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.ui.main.feedSnapFragment.TeamSnapActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment.SnapListFragment;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.TreeSet;

import snapgoal.apiserver.ApiServer;

/** The snap feed, the snap viewer, comments, likes and a team's snaps. */
@RunWith(RobolectricTestRunner.class)
public class SnapsTest {

    /**
     * Tests write comments, snaps, likes and follows into it directly and read the results back.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    private MainActivity main(long userId) {
        AppRunner.signIn(userId);
        // A launcher intent so the splash runs as at app start; following it, and the cast, fail
        // if it does not lead to MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (MainActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    /** The view of the feed's tab. */
    private static View page(MainActivity main, SnapListFragment.TabName name) {
        // A one-slot array lets the wait's lambda hand the found view out.
        View[] view = new View[1];
        AppRunner.idleUntil(() -> {
            Fragment feed = main.getSupportFragmentManager().findFragmentByTag("FeedSnapFragment");
            // Before the feed fragment is attached the loop sees an empty list; every child
            // fragment is cast to SnapListFragment.
            for (Fragment f : feed == null ? List.<Fragment>of() : feed.getChildFragmentManager().getFragments())
                if (((SnapListFragment) f).currentTabName == name) view[0] = f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    /** The feed's list of the tab, once its first page has come. */
    private static RecyclerView tab(MainActivity main, SnapListFragment.TabName name) {
        RecyclerView list = page(main, name).findViewById(R.id.snapList);
        // Returns only after the tab's first page has arrived.
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The item view at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewByPosition stays null until the scroll has been laid out.
        AppRunner.idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Ids of the snaps that the list shows. */
    private static Set<Long> shown(RecyclerView list) {
        // A TreeSet, so order and repeats in the list don't affect comparisons with Set.of.
        Set<Long> ids = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            ids.add(((SnapModel) item(list, i).findViewById(R.id.snapThumb).getTag()).getId());
        return ids;
    }

    /** Clicks the view of the snap's item and follows to the activity that it opens. */
    private static Activity open(Activity main, RecyclerView list, long snapId, int viewId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = item(list, i);
            if (((SnapModel) item.findViewById(R.id.snapThumb).getTag()).getId() == snapId) {
                item.findViewById(viewId).performClick();
                // The clicked view is the one given by viewId, so the same snap can open the
                // viewer or its team's screen.
                return AppRunner.follow(main);
            }
        }
        // Reached only when no position holds the snap.
        throw new AssertionError("snap " + snapId + " not listed");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        // Depth-first text of every TextView, each followed by a newline.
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
        // User 1's team tab shows snaps 1, 2, 5 and 6, and the follow tab 2, 3, 6 and 7; the
        // popular tab counts all seven.
        assertEquals(Set.of(1L, 2L, 5L, 6L), shown(tab(main, SnapListFragment.TabName.TEAM)));
        assertEquals(Set.of(2L, 3L, 6L, 7L), shown(tab(main, SnapListFragment.TabName.FOLLOW)));
        assertEquals(7, tab(main, SnapListFragment.TabName.POPULAR).getAdapter().getItemCount());
        click(main.findViewById(R.id.btnMenu));
        // Opening the menu shows the signed-in user's name in the side menu.
        assertTrue(texts(main.findViewById(R.id.nav_view)).contains("Sara Ali"));  // the side menu
    }

    @Test
    public void viewerSharesLikesUnlikesFollowsPlaysOnAndCountsTheView() {
        MainActivity main = main(1);
        Activity viewer = open(main, tab(main, SnapListFragment.TabName.POPULAR), 4, R.id.snapThumb);
        Intent started;
        // Skips other started services until the SyncService intent that opening the viewer
        // queued.
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!SyncService.class.getName().equals(started.getComponent().getClassName()));
        // Robolectric only records started services, so the recorded intent is run here by hand,
        // with startId 1.
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);  // as Android starts it
        assertEquals("Jack Smith", text(viewer, R.id.userName));

        click(viewer.findViewById(R.id.shareActionContainer));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(viewer).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must begin with the app's link prefix and embed the encoded reference to
        // snap 4; the link is passed as the failure message.
        assertTrue(link, link.startsWith("https://snapgoal.app.link/") && link.contains("snapgoal%3A%2F%2F4"));
        // Pause then resume stands for returning from the share sheet.
        AppRunner.controller(viewer).pause().resume();  // back from the share sheet

        click(viewer.findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).likes.equals(Set.of(1L))));
        // One like on snap 4 shows "1", and the second tap removes it both on the server and on
        // screen.
        assertEquals("1", text(viewer, R.id.likeNum));
        click(viewer.findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).likes.isEmpty()));
        assertEquals("0", text(viewer, R.id.likeNum));

        click(viewer.findViewById(R.id.statusContainer));
        // Following the author of snap 4 adds user 4 to user 1's following set.
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L)));
        // After the follow the viewer moves on to the next snap, by Sara.
        assertTrue(AppRunner.idleUntil(() -> text(viewer, R.id.userName).equals("Sara Ali")));  // the next snap
        AppRunner.controller(viewer).pause();
        // After the pause, the server lists user 1 as a viewer of snap 4.
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).views.equals(Set.of(1L))));
    }

    private ApiServer.Comment comment(long id, long snapId, long userId, String text) {
        // Stores a snap comment straight on the server; the returned object lets a test set parent
        // or kind before the app loads it.
        ApiServer.Comment c = new ApiServer.Comment();
        c.id = id;
        c.kind = "SNAP";
        c.targetId = snapId;
        c.userId = userId;
        c.text = text;
        // A fixed creation time so every seeded comment carries one.
        c.createdAt = "2026-01-01 10:00:00";
        server.comments.put(id, c);
        return c;
    }

    private static View itemShowing(RecyclerView list, String text) {
        // Looks only at attached children, so the item must be on screen; the failure lists all
        // text the list shows.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no item showing " + text + " in " + texts(list));
    }

    /** The viewer on user 1's Teams tab snap 2 (Omar's), its photo shown and its comments opened (the snap pauses). */
    private Activity comments() {
        MainActivity main = main(1);
        Activity viewer = open(main, tab(main, SnapListFragment.TabName.TEAM), 2, R.id.snapThumb);
        // The progress layout turning GONE marks the photo as shown.
        AppRunner.idleUntil(() -> viewer.findViewById(R.id.layoutprogressing).getVisibility() == View.GONE);  // the photo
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
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Nice angle")));

        send(viewer, "Top goal");
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Top goal")));
        ApiServer.Comment mine = server.comments.values().stream().filter(c -> c.text.equals("Top goal")).findFirst().get();
        assertEquals(1, mine.userId);
        // A parent of 0 marks a top-level comment.
        assertEquals(0, mine.parent);

        // Tapping reply on Omar's comment makes the next send a reply to it, stored with parent
        // 901.
        click(itemShowing(list, "Nice angle").findViewById(R.id.ReplyActionContainer));
        send(viewer, "Agreed");
        assertTrue(AppRunner.idleUntil(() -> texts(itemShowing(list, "Nice angle").findViewById(R.id.rvReplies)).contains("Agreed")));
        assertEquals(1, server.comments.values().stream().filter(c -> c.text.equals("Agreed") && c.parent == 901).count());

        click(itemShowing(list, "Nice angle").findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> omars.likes.equals(Set.of(1L))));
        // The like goes to comment 901 and its row shows "1".
        assertEquals("1", ((TextView) itemShowing(list, "Nice angle").findViewById(R.id.tvNumberLikes)).getText().toString());

        itemShowing(list, "Top goal").findViewById(R.id.cardItem).performLongClick();
        // A long press on one's own comment gives an AlertDialog; its positive button deletes it
        // from the server and the list.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppRunner.idleUntil(() -> !server.comments.containsKey(mine.id) && !texts(list).contains("Top goal")));
    }

    @Test
    public void aReplyIsLikedAndUnlikedFromItsRow() {
        comment(901, 2, 2, "Nice angle");
        ApiServer.Comment reply = comment(903, 2, 4, "Agreed");
        // Set on the stored object after creation, before the viewer loads, so reply 903 comes
        // nested under 901.
        reply.parent = 901;
        Activity viewer = comments();
        RecyclerView list = viewer.findViewById(R.id.rvComments);
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Agreed")));
        // The row is found afresh on each call, since rows may be rebound after each update.
        Supplier<View> row = () -> itemShowing(itemShowing(list, "Nice angle").findViewById(R.id.rvReplies), "Agreed");
        click(row.get().findViewById(R.id.likeContainer));
        assertTrue(AppRunner.idleUntil(() -> reply.likes.equals(Set.of(1L))));
        assertEquals("1", ((TextView) row.get().findViewById(R.id.tvNumberLikes)).getText().toString());
        click(row.get().findViewById(R.id.likeContainer));  // the row now knows it is liked
        assertTrue(AppRunner.idleUntil(() -> reply.likes.isEmpty()));
        // The second click unlikes, leaving the likes empty and the count at "0".
        assertEquals("0", ((TextView) row.get().findViewById(R.id.tvNumberLikes)).getText().toString());
    }

    @Test
    public void aBlankCommentIsRefusedAndAnothersCommentCanBeReportedNotDeleted() {
        comment(901, 2, 2, "Nice angle");
        Activity viewer = comments();
        RecyclerView list = viewer.findViewById(R.id.rvComments);
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Nice angle")));
        send(viewer, "  ");
        // Two spaces are refused by the app; the server still holds only comment 901.
        assertEquals("invalid comment length", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.comments.size());

        itemShowing(list, "Nice angle").findViewById(R.id.cardItem).performLongClick();
        AppRunner.idleUntil(() -> true);
        // A long press on another user's comment opens no AlertDialog, only a report dialog with a
        // message field, and the comment stays.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edReportMessage).isShown());
        assertTrue(server.comments.containsKey(901L));
    }

    @Test
    public void aSnapsInfoUpdatesThatSnapOnly() {
        // User 4 signs in, so follow state differs between the authors of snaps 1 and 2.
        MainActivity main = main(4);  // Jack follows Sara (snap 1), not Omar (snap 2)
        RecyclerView popular = tab(main, SnapListFragment.TabName.POPULAR);
        // The like is added after the list loaded, so the viewer's "1" must come from info fetched
        // for snap 2.
        server.snaps.get(2L).likes.add(1L);  // liked since the list came
        Activity viewer = open(main, popular, 2, R.id.snapThumb);
        assertTrue(AppRunner.idleUntil(() -> text(viewer, R.id.likeNum).equals("1")));
        // Going back to snap 1 shows Sara with the following marker hidden, so snap 2's fetched
        // info was not applied to snap 1.
        click(viewer.findViewById(R.id.reverse));
        assertEquals("Sara Ali", text(viewer, R.id.userName));
        assertFalse(viewer.findViewById(R.id.ivFollowing).isShown());
    }

    /** Adds older snaps of the team by user 3, pictures of the seed. */
    private void addSnaps(int count, long teamId) {
        for (int i = 0; i < count; i++) {
            ApiServer.Snap n = new ApiServer.Snap();
            // Ids run from 100, e.g. count 12 gives snaps 100 to 111.
            n.id = 100 + i;
            n.userId = 3;
            n.storyId = n.matchId = 1001L;
            n.teamId = teamId;
            n.type = "IMAGE";
            // Reuses snap 1's picture so each added snap can load an image.
            n.src = n.thumbnail = server.snaps.get(1L).src;
            // Seconds 10+i keep each time distinct, which holds for counts up to 50.
            n.createdAt = "2020-01-01 10:00:" + (10 + i);
            server.snaps.put(n.id, n);
        }
    }

    @Test
    public void feedPagesOnToTheLastPage() {
        addSnaps(12, 201);
        RecyclerView team = tab(main(1), SnapListFragment.TabName.TEAM);
        // 4 seeded team snaps plus 12 added make 16; the first page holds 10.
        assertEquals(10, team.getAdapter().getItemCount());
        // Scrolling to the last of the first ten loads the next page, 6 more, for 16.
        item(team, 9);
        assertTrue(AppRunner.idleUntil(() -> team.getAdapter().getItemCount() == 16));
        assertEquals(16, shown(team).size());  // scrolled to the end: the next page is empty
        AppRunner.idleUntil(() -> true);
        // The page after the last is empty, so the count stays at 16.
        assertEquals(16, team.getAdapter().getItemCount());
    }

    @Test
    public void followingNobodyShowsFeaturedUsersToFollow() {
        // User 3 follows nobody, so the follow tab shows suggested users instead of snaps.
        RecyclerView users = page(main(3), SnapListFragment.TabName.FOLLOW).findViewById(R.id.rvSuggestedUsers);
        assertTrue(AppRunner.idleUntil(() -> users.isShown() && texts(users).contains("Sara Ali")));
        View sara = itemShowing(users, "Sara Ali");
        click(sara.findViewById(R.id.statusContainer));
        // Following Sara sets user 3's following to exactly user 1 and flips the row's label to
        // "Unfollow".
        assertTrue(AppRunner.idleUntil(() -> server.users.get(3L).following.equals(Set.of(1L))));
        assertEquals("Unfollow", ((TextView) sara.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void theViewerOfATeamsSnapsPlaysOnPastTheFirstPage() {
        // 3 seeded Real Madrid snaps plus 10 added make 13, more than one page of 10.
        addSnaps(10, 101);  // 13 snaps of Real Madrid: pages of 10
        MainActivity main = main(1);
        // Clicking the team area of snap 6 opens the team's snap screen rather than the viewer.
        Activity team = open(main, tab(main, SnapListFragment.TabName.TEAM), 6, R.id.containerTeam);
        assertEquals("Real Madrid", ((TeamSnapActivity) team).getSupportActionBar().getTitle());
        RecyclerView list = team.findViewById(R.id.snapList);
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        Activity viewer = open(team, list, 6, R.id.snapThumb);
        // Ten skips go past the first page; the viewer stays open and shows the next author.
        for (int i = 0; i < 10; i++) click(viewer.findViewById(R.id.skip));
        assertFalse(viewer.isFinishing());
        assertEquals("Lucia Gomez", text(viewer, R.id.userName));
    }

    /** The first view of the class in the tree. */
    private static <T> T find(View v, Class<T> cls) {
        // Stops descending once v matches; returns the first match depth-first, or null.
        for (int i = 0; !cls.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return cls.isInstance(v) ? cls.cast(v) : null;
    }

    /** User 1 opens the Clasico from home, its posts tab and the post "Line-ups" (post 2). */
    private Activity linesUpPost() {
        MainActivity main = main(1);
        click(main.findViewById(R.id.matchContainer));
        RecyclerView matches = main.findViewById(R.id.matchList);
        // Waits for the match row before clicking, since the list loads after the matches entry is
        // opened.
        AppRunner.idleUntil(() -> texts(matches).contains("Real Madrid\nBarcelona"));
        click(itemShowing(matches, "Real Madrid\nBarcelona").findViewById(R.id.root_view));
        Fragment detail = main.getSupportFragmentManager().findFragmentByTag("MatchPostsFragment");
        TabLayout tabs = find(detail.getView(), TabLayout.class);
        AppRunner.idleUntil(() -> tabs.getTabCount() == 4);
        click(tabs.getTabAt(3).view);
        // Tab 3 is the posts page, found by the pager's fragment tag for position 3.
        RecyclerView posts = detail.getChildFragmentManager().findFragmentByTag("android:switcher:"
                + find(detail.getView(), ViewPager.class).getId() + ":3").getView().findViewById(R.id.recycler_view);
        AppRunner.idleUntil(() -> texts(posts).contains("Line-ups"));
        // Clicking the row's postContainer opens the post screen that follow returns.
        click(itemShowing(posts, "Line-ups").findViewById(R.id.postContainer));
        return AppRunner.follow(main);
    }

    /** The list of the dialog fragment that the post opened. */
    private static RecyclerView dialogList(Activity post, String tag) {
        // The dialog fragment is added later, so the lookup waits for its tag first.
        AppRunner.idleUntil(() -> ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.dataList);
    }

    @Test
    public void likesOfAPostListTheLikersToFollowAndUnfollow() {
        // A LinkedHashSet so the like set stays mutable; user 4 likes post 2.
        server.postLikes.put(2L, new LinkedHashSet<>(List.of(4L)));
        Activity post = linesUpPost();
        // Tapping the like count opens the likers dialog.
        click(post.findViewById(R.id.likeTxt));
        RecyclerView likers = dialogList(post, "LikeDFragment");
        assertTrue(AppRunner.idleUntil(() -> texts(likers).contains("Jack Smith\nFollow")));
        click(itemShowing(likers, "Jack Smith").findViewById(R.id.statusContainer));
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L)));
        // The row's label flips to "Unfollow" after the follow and back to "Follow" after the
        // unfollow.
        assertTrue(texts(likers).contains("Jack Smith\nUnfollow"));
        click(itemShowing(likers, "Jack Smith").findViewById(R.id.statusContainer));
        assertTrue(AppRunner.idleUntil(() -> !server.users.get(1L).following.contains(4L)));
        assertTrue(texts(likers).contains("Jack Smith\nFollow"));
    }

    @Test
    public void commentsOfAPostListInTheirDialog() {
        ApiServer.Comment c = comment(902, 2, 4, "Strong bench");
        // The helper makes snap comments; switching the kind to POST makes comment 902 belong to
        // post 2.
        c.kind = "POST";
        Activity post = linesUpPost();
        click(post.findViewById(R.id.commentContainer));
        RecyclerView list = dialogList(post, "CommentDFragment");
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Jack Smith") && texts(list).contains("Strong bench")));
    }

    @Test
    public void thePostsLikesAndCommentsDialogsKeepTheirPostWhenRecreated() {
        server.postLikes.put(2L, new LinkedHashSet<>(List.of(4L)));
        comment(902, 2, 4, "Strong bench").kind = "POST";
        Activity post = linesUpPost();
        click(post.findViewById(R.id.likeTxt));
        click(post.findViewById(R.id.commentContainer));
        AppRunner.idleUntil(() -> ((FragmentActivity) post).getSupportFragmentManager().findFragmentByTag("CommentDFragment") != null);
        // Recreating the activity stands for a rotation; both dialogs come back and must still
        // load post 2's likers and comments.
        Activity again = (Activity) AppRunner.controller(post).recreate().get();  // a rotation
        assertTrue(AppRunner.idleUntil(() -> texts(dialogList(again, "LikeDFragment")).contains("Jack Smith")));
        assertTrue(AppRunner.idleUntil(() -> texts(dialogList(again, "CommentDFragment")).contains("Strong bench")));
    }

    @Test
    public void aLikeAfterANewCommentStaysOnTheLikedComment() {
        ApiServer.Comment omars = comment(901, 2, 2, "Nice angle");
        Activity viewer = comments();
        RecyclerView list = viewer.findViewById(R.id.rvComments);
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Nice angle")));
        // The new comment is inserted above Omar's.
        send(viewer, "Top goal"); // goes on top; the row of "Nice angle" is not bound again
        assertTrue(AppRunner.idleUntil(() -> texts(list).contains("Top goal")));
        // The like on Omar's row must reach comment 901 and not the newer comment.
        click(itemShowing(list, "Nice angle").findViewById(R.id.likeIcon));
        assertTrue(AppRunner.idleUntil(() -> omars.likes.equals(Set.of(1L))));
        // Rebinding every row checks the counts come from the data and not from stale views.
        list.getAdapter().notifyDataSetChanged();
        AppRunner.idleUntil(() -> true);
        assertEquals("0", ((TextView) itemShowing(list, "Top goal").findViewById(R.id.tvNumberLikes)).getText().toString());
        assertEquals("1", ((TextView) itemShowing(list, "Nice angle").findViewById(R.id.tvNumberLikes)).getText().toString());
    }

    @Test
    public void aSnapWithAHeightButNoWidthIsListed() {
        // A zero width with a nonzero height; the team tab must still list all four snaps.
        server.snaps.get(1L).width = 0;
        server.snaps.get(1L).height = 100;
        assertEquals(4, tab(main(1), SnapListFragment.TabName.TEAM).getAdapter().getItemCount());
    }
}
