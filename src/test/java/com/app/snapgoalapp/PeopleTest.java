/*
 * Robolectric tests that run the app against an in-process ApiServer and check profile, follower
 * and following lists, user search and notifications. Each test starts a fresh server in setUp and
 * may edit its public maps (users, snaps, predictions) or post as other users through as. It then
 * calls openMain to sign in user 1 and launch MainActivity. Tests drive the UI with clicks and
 * wait with AppRunner.idleUntil. The row and shows helpers poll the view tree until expected text
 * appears. Assertions read both the views and the server's recorded state, including following
 * sets, notifications and the log of requests it received.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import snapgoal.apiserver.ApiServer;

/** Profile, followers and following, search, notifications. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Replaced by each setUp, so seed edits made here before openMain are what the app loads.
     */
    private ApiServer server;
    /**
     * Set only by openMain; the notifications test presets and reads the unread counter through
     * it.
     */
    private PreferencesHelper prefs;
    private MainActivity main;

    @Before
    public void setUp() {
        // Fans and as write into this same instance, so they must run after setUp.
        server = AppRunner.start();
    }

    @After
    public void tearDown() {
        AppRunner.closeAll(); // the screens' static "visible" flags go back to false
    }

    /** Seed user 1 (Sara: follows 2 and 3, followed by 2 and 4, snaps 1 and 5) signed in, on the screen the app opens. */
    private void openMain() {
        // The returned preferences are kept so tests can inspect what the app stored for the
        // signed-in user.
        prefs = AppRunner.signIn(1);
        main = AppRunner.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A shown "Popular" text is taken as the sign that the opening screen has drawn its
        // content.
        AppRunner.idleUntil(() -> shows(main.getWindow().getDecorView(), "Popular"));
    }

    private Fragment fragment(String tag) {
        // A one-element array lets the lambda store the fragment it found, since a lambda cannot
        // assign a local variable.
        Fragment[] f = new Fragment[1];
        // Both conditions are needed: a tagged fragment can exist in the manager before it is
        // visible.
        AppRunner.idleUntil(() -> (f[0] = main.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].isVisible());
        return f[0];
    }

    /**
     * Depth-first search. isShown is false when the view or any ancestor is hidden, so a hidden
     * branch is skipped whole. The match is a substring test, so "Jack Smith" also matches a row
     * reading "Jack Smith commented on your snap".
     */
    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The shown row of the list that shows the text (waiting for it). */
    private static View row(RecyclerView list, String text) {
        // Holds the last child examined. When the wait ends on success, that child is the matching
        // row.
        View[] row = new View[1];
        AppRunner.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) if (shows(row[0] = list.getChildAt(i), text)) return true;
            return false;
        });
        // Re-checks after the wait so a timeout fails here, with the searched text as the message.
        assertTrue(text, shows(row[0], text));
        return row[0];
    }

    /**
     * Tab 0 counts own snaps, tab 1 followers and tab 2 following, as the assertions below use
     * them. The number is read from each tab's custom view.
     */
    private static String tabNumber(Fragment profile, int tab) {
        TabLayout tabs = profile.getView().findViewById(R.id.tabLayout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.numTxt)).getText().toString();
    }

    /** New users "Fan 21".. on the server. */
    private void fans(int n, boolean followingSara) {
        // Ids run from 21 to 20+n. For example, n = 8 gives Fan 21 to Fan 28.
        for (long id = 21; id < 21 + n; id++) {
            ApiServer.User u = new ApiServer.User();
            u.id = id;
            u.name = "Fan " + id;
            u.source = "GMAIL";
            // Reuses user 2's image value so each fan has one.
            u.image = server.users.get(2L).image;
            // Adding 1 to the fan's own following set makes the fan one of user 1's followers on
            // the server.
            if (followingSara) u.following.add(1L);
            server.users.put(id, u);
        }
    }

    /** Another user's action, as that user's app sends it to the server. */
    private void as(long userId, String path, String form) throws Exception {
        // Registers a token for userId so the server treats the request as coming from that user.
        server.tokens.put("token-" + userId, userId);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // A form-encoded POST, the way the app's own requests are sent.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("apiKey", "ABCXYZ123TEST");
        c.setRequestProperty("accessToken", "token-" + userId);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and blocks. Any status other than 200 fails the test
        // before the app is launched.
        assertEquals(200, c.getResponseCode());
    }

    // ------------------------------------------------------------ profile

    @Test
    public void profileShowsOwnInfoCountsAndSnapsAndDeletesOwnSnap() {
        openMain();
        // Opens the signed-in user's own profile.
        main.findViewById(R.id.profileContainer).performClick();
        Fragment profile = fragment("ProfileFragment");
        // The name of user 3 shows up once the profile's following list has loaded.
        AppRunner.idleUntil(() -> shows(profile.getView(), "Lucia Gomez"));
        assertTrue(shows(profile.getView(), "Sara Ali"));
        // Seed counts for user 1: two snaps (1 and 5), two followers (2 and 4) and two following
        // (2 and 3).
        assertEquals("2", tabNumber(profile, 0));
        assertEquals("2", tabNumber(profile, 1));
        assertEquals("2", tabNumber(profile, 2));

        RecyclerView snaps = profile.getView().findViewById(R.id.mySnapsList);
        // The share icon on an own snap opens a delete confirmation dialog.
        row(snaps, "Yesterday").findViewById(R.id.shareIcon).performClick(); // newest first: snap 5
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Waits for both the server removal and the toast, since the dialog's request completes
        // asynchronously.
        AppRunner.idleUntil(() -> !server.snaps.containsKey(5L) && ShadowToast.getTextOfLatestToast() != null);
        assertFalse(server.snaps.containsKey(5L));
        assertEquals("Snap deleted", ShadowToast.getTextOfLatestToast());
        // The snap count drops from 2 to 1 and the list removes the row, leaving one item.
        assertEquals("1", tabNumber(profile, 0));
        assertEquals(1, snaps.getAdapter().getItemCount());
    }

    @Test
    public void profileActivityShowsAnotherUserAndFollowsAndUnfollows() {
        openMain();
        main.findViewById(R.id.searchContainer).performClick();
        Fragment search = fragment("SearchFragment");
        // Opening a suggested user starts a separate ProfileActivity, which AppRunner.follow
        // returns.
        row(search.getView().findViewById(R.id.rvSuggestedUsers), "Jack Smith").performClick();
        Activity jack = AppRunner.follow(main);
        assertEquals(ProfileActivity.class, jack.getClass());
        View screen = jack.getWindow().getDecorView();
        // The "Followers" label and user 3's name together show that user 4's profile and lists
        // have loaded.
        AppRunner.idleUntil(() -> shows(screen, "Followers") && shows(screen, "Lucia Gomez")); // Jack follows Sara and Lucia
        assertTrue(shows(screen, "Jack Smith"));
        // User 1 does not follow user 4 in the seed, so the button starts as "Follow".
        assertEquals("Follow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());

        jack.findViewById(R.id.statusContainer).performClick();
        AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L));
        assertTrue(server.users.get(1L).following.contains(4L));
        assertEquals("Unfollow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());
        // Following also makes the server record a FOLLOW notification for user 4 with user 1 as
        // the actor.
        assertTrue(server.notifications.stream().anyMatch(n -> n.userId == 4 && n.actorId == 1 && "FOLLOW".equals(n.type)));

        // The same control toggles, so a second click unfollows.
        jack.findViewById(R.id.statusContainer).performClick();
        AppRunner.idleUntil(() -> !server.users.get(1L).following.contains(4L));
        assertFalse(server.users.get(1L).following.contains(4L));
        assertEquals("Follow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());
    }

    // ------------------------------------------------------------ followers and following

    @Test
    public void followersTabListsFollowersAndFollowsOneBack() {
        openMain();
        main.findViewById(R.id.profileContainer).performClick();
        Fragment profile = fragment("ProfileFragment");
        ((TabLayout) profile.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Child fragment index 1 is the followers list, in the same order as the tabs.
        RecyclerView followers = profile.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.usersList);
        View jack = row(followers, "Jack Smith");
        // Users 2 and 4 follow user 1.
        assertEquals(2, followers.getAdapter().getItemCount()); // Omar and Jack
        // User 1 follows user 2 but not user 4, so user 4's row offers "Follow".
        assertEquals("Follow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());

        jack.findViewById(R.id.statusContainer).performClick();
        // Following from a list row must also refresh the profile's following count, from 2 to 3.
        AppRunner.idleUntil(() -> "3".equals(tabNumber(profile, 2)));
        assertTrue(server.users.get(1L).following.contains(4L));
        assertEquals("Unfollow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());
        assertEquals("3", tabNumber(profile, 2));
    }

    /** Pages of 6, each asked once: the first page is not loaded twice (UsersFragment.onResume). */
    @Test
    public void followersAndFollowingArePagedWithoutRepeats() {
        // 8 fans plus the 2 seed followers make 10. In pages of 6, page 0 brings 6 and page 1
        // brings the other 4.
        fans(8, true);
        openMain();
        main.findViewById(R.id.profileContainer).performClick();
        Fragment profile = fragment("ProfileFragment");
        RecyclerView following = profile.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.usersList);
        RecyclerView followers = profile.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.usersList);
        // The lists load before their tabs are selected, so both are checked while tab 0 is still
        // shown.
        row(following, "Lucia Gomez");
        AppRunner.idleUntil(() -> followers.getAdapter().getItemCount() == 6);
        assertEquals(2, following.getAdapter().getItemCount());
        assertEquals(6, followers.getAdapter().getItemCount());

        ((TabLayout) profile.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Scrolling to the last loaded item, position 5, triggers the request for the next page.
        followers.scrollToPosition(5);
        AppRunner.idleUntil(() -> followers.getAdapter().getItemCount() == 10);
        // Position 9 must be laid out before its row can be found among the list's children.
        followers.scrollToPosition(9);
        row(followers, "Fan 28");
        assertEquals(10, followers.getAdapter().getItemCount());
        assertEquals("10", tabNumber(profile, 1));
        // The filter counts followers requests for page 0. Exactly one proves the first page was
        // not fetched again.
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("GET /users/1/followers?") && r.contains("page=0")).count());
    }

    @Test
    public void followersPagedBeforeLeavingTheAppAreKept() {
        fans(8, true);
        openMain();
        main.findViewById(R.id.profileContainer).performClick();
        Fragment profile = fragment("ProfileFragment");
        RecyclerView followers = profile.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.usersList);
        AppRunner.idleUntil(() -> followers.getAdapter().getItemCount() == 6);
        ((TabLayout) profile.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Takes the activity through the stop and restart callbacks that leaving the app and
        // coming back would call.
        AppRunner.controller(main).pause().stop().restart().start().resume(); // away and back
        followers.scrollToPosition(5);
        AppRunner.idleUntil(() -> followers.getAdapter().getItemCount() == 10);
        // Reaching 10 means the 6 rows loaded before leaving were kept and only page 1 was added.
        assertEquals(10, followers.getAdapter().getItemCount());
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("GET /users/1/followers?") && r.contains("page=0")).count());
    }

    @Test
    public void aProfileOpenedFromFollowingOutlivesTheActivityBeingRecreated() {
        openMain();
        main.findViewById(R.id.profileContainer).performClick();
        Fragment profile = fragment("ProfileFragment");
        ((TabLayout) profile.getView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView following = profile.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.usersList);
        // Opening a followed user's card shows a ProfileFragment inside MainActivity rather than a
        // new activity.
        row(following, "Lucia Gomez").findViewById(R.id.cardItem).performClick();
        AppRunner.settle();
        ActivityController<?> controller = AppRunner.controller(main);
        // Destroys and rebuilds the activity. The fragment manager restores the fragments it held,
        // so the loop reads the new activity's manager.
        controller.recreate();
        AppRunner.settle();
        // A status button is shown only on the restored profile of another user, so only that
        // fragment gets the click.
        for (Fragment f : ((MainActivity) controller.get()).getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment && f.getView().findViewById(R.id.statusContainer).isShown())
                f.getView().findViewById(R.id.statusContainer).performClick();
        AppRunner.settle();
        // User 1 already follows user 3 in the seed. The assertion holds only if clicking the
        // restored profile leaves that follow in place.
        assertTrue(server.users.get(1L).following.contains(3L));
    }

    @Test
    public void anEmptyListOfOwnSnapsCanBeRefreshed() throws Exception {
        // Removing snaps 1 and 5 leaves user 1 with no snaps at all.
        server.snaps.remove(1L);
        server.snaps.remove(5L);
        openMain();
        main.findViewById(R.id.profileContainer).performClick();
        Fragment snaps = fragment("ProfileFragment").getChildFragmentManager().getFragments().get(0);
        AppRunner.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /users/1/snaps?")));
        AppRunner.settle();
        SwipeRefreshLayout swipe = snaps.getView().findViewById(R.id.swipeRefresh);
        // A baseline count, so the check below sees exactly the one request the refresh adds.
        long asked = server.requests.stream().filter(r -> r.startsWith("GET /users/1/snaps?")).count();
        // Reads the layout's private listener field, which is what the pull gesture would invoke.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // as a pull down calls it
        listener.setAccessible(true);
        // Shows the spinner first, as the gesture does, so the test can check that the refresh
        // clears it.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppRunner.settle();
        assertEquals(asked + 1, server.requests.stream().filter(r -> r.startsWith("GET /users/1/snaps?")).count());
        // The spinner must stop even when the refreshed list comes back empty.
        assertFalse(swipe.isRefreshing());
    }

    // ------------------------------------------------------------ search

    @Test
    public void searchShowsFeaturedUsersFindsByNameAndFollows() {
        openMain();
        main.findViewById(R.id.searchContainer).performClick();
        Fragment search = fragment("SearchFragment");
        RecyclerView featured = search.getView().findViewById(R.id.rvSuggestedUsers);
        row(featured, "Jack Smith");
        // The seed has four users, so everyone but user 1 gives 3 featured users.
        assertEquals(3, featured.getAdapter().getItemCount()); // everyone but Sara
        // User 3 has two followers (users 1 and 4), user 2 has one and user 4 has none, so user 3
        // comes first.
        assertTrue(shows(featured.getChildAt(0), "Lucia Gomez")); // featured, most followed first

        // The EditText is taken as the first child of the search view.
        EditText query = (EditText) ((ViewGroup) search.getView().findViewById(R.id.search_view)).getChildAt(0);
        // Typing alone starts the search, and a lowercase part of the name finds user 4.
        query.setText("jac");
        RecyclerView found = search.getView().findViewById(R.id.dataList);
        View jack = row(found, "Jack Smith");
        assertEquals(1, found.getAdapter().getItemCount());
        // The featured list is hidden while results are shown.
        assertFalse(featured.isShown());

        jack.findViewById(R.id.statusContainer).performClick();
        AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L));
        assertTrue(server.users.get(1L).following.contains(4L));
        assertEquals("Unfollow", ((TextView) jack.findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void blankSearchKeepsFeaturedUsersAndUnknownNameFindsNobody() {
        openMain();
        main.findViewById(R.id.searchContainer).performClick();
        Fragment search = fragment("SearchFragment");
        row(search.getView().findViewById(R.id.rvSuggestedUsers), "Jack Smith");
        EditText query = (EditText) ((ViewGroup) search.getView().findViewById(R.id.search_view)).getChildAt(0);
        RecyclerView found = search.getView().findViewById(R.id.dataList);

        // Whitespace-only input keeps the featured users and sends no request.
        query.setText("   ");
        assertTrue(search.getView().findViewById(R.id.rvSuggestedUsers).isShown());
        query.setText("jac");
        row(found, "Jack Smith");
        // Only the "jac" query reached the server.
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("GET /search?")).count()); // none for the blank one
        query.setText("zzz");
        // An unknown name yields a toast and an empty results list.
        AppRunner.idleUntil(() -> "no data found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, found.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------ notifications

    @Test
    public void notificationsListOthersActionsResetTheCounterAndOpenWhatTheyAreAbout() throws Exception {
        // User 3 follows user 1, user 2 likes snap 1 and user 4 comments on snap 5, giving three
        // notifications for user 1.
        as(3, "follows", "followerId=3&followedIds=1");
        as(2, "snaps/1/likes", "userId=2");
        as(4, "snaps/5/comments", "userId=4&content=Nice");
        // A guess by user 1 for match 1001. Once that match's result is in, it becomes the fourth
        // notification.
        server.predictions.computeIfAbsent(1001L, k -> new HashMap<>()).put(1L, "2-0"); // before the match (2-1)
        openMain();
        // Set after launch so the test can see that opening the notifications screen resets the
        // counter to 0.
        prefs.setNotificationCounter(2);
        main.findViewById(R.id.action_notification).performClick();
        Fragment notifications = fragment("NotificationFragment");
        RecyclerView list = notifications.getView().findViewById(R.id.notificationList);
        assertTrue(shows(row(list, "Jack Smith commented on your snap"), "Jack Smith"));
        View like = row(list, "Omar Hassan liked your snap");
        assertEquals(0, prefs.getNotificationCounter());
        assertEquals(4, list.getAdapter().getItemCount()); // newest first, the finished match's guess last

        // Opening a like notification starts the snap screen with the liked snap's id, 1, as an
        // extra.
        like.findViewById(R.id.cardItem).performClick();
        Intent snap = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedSnapMeActivity.class.getName(), snap.getComponent().getClassName());
        assertEquals(1L, snap.getLongExtra("snapId", 0));

        // The last row, index 3, must be scrolled into view before it can be clicked.
        list.scrollToPosition(3);
        row(list, "Real Madrid - Barcelona full time 2-1, your guess 2-0").performClick();
        Fragment match = fragment("MatchDetailFragment");
        AppRunner.idleUntil(() -> shows(match.getView(), "Real Madrid - Barcelona"));
        assertTrue(shows(match.getView(), "2-1"));
        // Back pops the match detail fragment, returning to the list for the next click.
        main.onBackPressed();
        AppRunner.idleUntil(() -> !match.isAdded());

        list.scrollToPosition(2);
        row(list, "Lucia Gomez started following you").performClick();
        Fragment lucia = fragment("HomeFragment"); // the tag NotificationFragment gives the profile
        AppRunner.idleUntil(() -> shows(lucia.getView(), "Lucia Gomez") && shows(lucia.getView(), "Followers"));
        // User 1 follows user 3 in the seed, so the opened profile offers "Unfollow".
        assertEquals("Unfollow", ((TextView) lucia.getView().findViewById(R.id.statusTxt)).getText().toString());
    }

    @Test
    public void notificationsArePagedByTen() throws Exception {
        // These fans do not follow user 1 in the seed. Each follow below goes through the API so
        // the server creates a notification.
        fans(12, false);
        // Ids 21 to 32 follow in order, so Fan 32's notification is the newest.
        for (long id = 21; id < 33; id++) as(id, "follows", "followerId=" + id + "&followedIds=1");
        openMain();
        main.findViewById(R.id.action_notification).performClick();
        RecyclerView list = fragment("NotificationFragment").getView().findViewById(R.id.notificationList);
        row(list, "Fan 32 started following you");
        // The first page holds 10 of the 12.
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // Scrolling to the tenth row loads the remaining 2, making 12.
        AppRunner.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // The oldest follow, by Fan 21, is last.
        row(list, "Fan 21 started following you");
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void noNotificationsShowsAnEmptyList() {
        openMain();
        main.findViewById(R.id.action_notification).performClick();
        Fragment notifications = fragment("NotificationFragment");
        // Waits until the app has asked for the notifications.
        assertTrue(AppRunner.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /users/1/notifications?"))));
        // One more idle pass so the empty response is handled before the list is checked.
        AppRunner.idleUntil(() -> true);
        assertEquals(0, ((RecyclerView) notifications.getView().findViewById(R.id.notificationList)).getAdapter().getItemCount());
        assertTrue(shows(notifications.getView(), "Notifications"));
        // An empty result shows no toast here, unlike an empty search.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
