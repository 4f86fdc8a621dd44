/*
 * Robolectric tests that drive the home screen, match detail and its tabs against an in-process
 * ApiServer that setUp starts fresh for each test and tearDown closes. home signs a user in,
 * launches MainActivity, opens the matches entry and waits until both the match list and the date
 * tabs have content. openMatch builds on that state: it picks a match row by its visible text,
 * selects one of the detail's four tabs, and returns the page view looked up by the pager's
 * fragment tag. Each test then acts through clicks and checks both the screen and the server's
 * maps, such as predictions, comments and postLikes.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.snapgoalapp.ui.base.CalendarTabLayout;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDeatilActivity;
import com.app.snapgoalapp.ui.video.VideoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import snapgoal.apiserver.ApiServer;

/** Home (calendar, matches, stories), match detail and its guess, posts, videos and snaps tabs. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    /**
     * The seeded backend; tests edit its maps before calling home so the app loads the changed
     * data, and read them afterwards to check what the app sent.
     */
    private ApiServer server;
    /**
     * Set only by home, so matchList, calendar and openMatch must run after it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    /** The signed-in user's main screen, and its matches entry clicked: HomeFragment with its matches loaded. */
    private void home(long userId) {
        // Signing in before the launch makes the activity start as that user.
        AppRunner.signIn(userId);
        main = AppRunner.launch(MainActivity.class, new Intent());
        // The match list is only shown after the matches entry is clicked; assertTrue makes a load
        // that never finishes fail here instead of in a later assertion.
        click(main.findViewById(R.id.matchContainer));
        assertTrue(AppRunner.idleUntil(() -> matchList() != null && matchList().getAdapter() != null
                && matchList().getAdapter().getItemCount() > 0 && calendar().getTabCount() > 0));
    }

    private RecyclerView matchList() {
        // May be null before the home fragment's view is attached, which is why home's wait checks
        // for null first.
        return main.findViewById(R.id.matchList);
    }

    private CalendarTabLayout calendar() {
        return main.findViewById(R.id.calendar_tab_layout);
    }

    /** Opens the match showing the team from the home list, chooses one of its tabs and returns the tab's view. */
    private View openMatch(String team, int tab) {
        // The click goes to the row's root_view child rather than the row itself.
        clickItem(matchList(), R.id.root_view, team);
        AppRunner.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MatchPostsFragment") != null);
        // Looked up again after the wait because the lambda above cannot hand the fragment back.
        Fragment detail = main.getSupportFragmentManager().findFragmentByTag("MatchPostsFragment");
        TabLayout tabs = find(detail.getView(), TabLayout.class);
        // Waiting for all four tabs keeps getTabAt from returning null; tab must be 0 to 3.
        AppRunner.idleUntil(() -> tabs.getTabCount() == 4);
        click(tabs.getTabAt(tab).view);
        // Built from the ViewPager's id and the position, e.g. tab 2 gives
        // "android:switcher:<pagerId>:2", which is how a FragmentPagerAdapter tags its page
        // fragments with default item ids.
        String tag = "android:switcher:" + find(detail.getView(), ViewPager.class).getId() + ":" + tab;
        AppRunner.idleUntil(() -> detail.getChildFragmentManager().findFragmentByTag(tag) != null);
        // Lets the chosen page finish loading before its view is returned.
        AppRunner.settle();
        return detail.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void click(View v) {
        v.performClick();
        // The condition is already true, so the call is used only to let work queued by the click
        // run.
        AppRunner.idleUntil(() -> true);
    }

    /** Scrolls the list to the item showing the text and clicks the view of that item. */
    private static void clickItem(RecyclerView list, int viewId, String text) {
        // Walks adapter positions rather than attached children, since an off-screen row has no
        // view until it is scrolled to.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = scrollTo(list, i);
            if (texts(h.itemView).contains(text)) {
                // A viewId of 0 means the whole row is clicked.
                click(viewId == 0 ? h.itemView : h.itemView.findViewById(viewId));
                return;
            }
        }
        // Reached only when no position shows the text.
        throw new AssertionError("no item showing " + text);
    }

    private static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition lays out later, so the holder is null until the wait passes.
        AppRunner.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String texts(View v) {
        // Collects the text of every TextView depth-first, each followed by a newline: a row
        // holding "Liverpool" then "Arsenal" gives "Liverpool\nArsenal\n", which lets tests match
        // neighbouring labels in layout order.
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(View v, Class<T> cls) {
        // Stops descending once v itself matches; returns the first match in depth-first order, or
        // null.
        for (int i = 0; !cls.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return cls.isInstance(v) ? (T) v : null;
    }

    private static String day(int fromToday) {
        // An ISO date such as 2 days from today's "yyyy-MM-dd", compared with the date header
        // text.
        return LocalDate.now().plusDays(fromToday).toString();
    }

    @Test
    public void homeShowsTheCalendarOfTheTeamsMatchesAndTheChosenDatesMatches() {
        home(1);
        // user 1's teams, Real Madrid and Liverpool, play 2 and 1 days ago, today and in 2 days; today is chosen
        assertEquals(4, calendar().getTabCount());
        // Tabs are ordered 2 days ago, 1 day ago, today, in 2 days, so today sits at position 2.
        assertEquals(2, calendar().getSelectedTabPosition());
        assertTrue(AppRunner.describe(main).contains("Derby Week"));

        click(calendar().getTabAt(1).view);
        // Position 1 is yesterday; the list's first child is a date header holding only that date.
        assertTrue(AppRunner.idleUntil(() -> texts(matchList().getChildAt(0)).equals(day(-1) + "\n")));
        assertTrue(texts(matchList().getChildAt(1)).contains("3 - 0\nLiverpool\nArsenal"));
    }

    @Test
    public void aUserWhoseTeamsHaveNoMatchesGetsTodayAndAnEmptyList() {
        // User 9 is added straight to the server with only an id and a name, so the app finds no
        // teams for it.
        ApiServer.User fan = new ApiServer.User();
        fan.id = 9;
        fan.name = "New Fan";
        server.users.put(9L, fan);
        home(9);
        assertEquals(1, calendar().getTabCount());
        // The single item is not a match but an empty-state row, shown by its visible retry
        // button.
        assertEquals(1, matchList().getAdapter().getItemCount());
        AppRunner.idleUntil(() -> matchList().getChildCount() == 1);
        assertEquals(View.VISIBLE, matchList().getChildAt(0).findViewById(R.id.btn_retry).getVisibility());
    }

    @Test
    public void aGuessIsSentOnceAndTheChatShowsTheMessage() {
        home(1);
        // The text pairs the status with the team to choose the scheduled Chelsea match; tab 2 is
        // the guess tab.
        View guess = openMatch("SCHEDULED\nChelsea", 2);
        click(guess.findViewById(R.id.team_one_increase));
        click(guess.findViewById(R.id.team_one_increase));
        click(guess.findViewById(R.id.team_two_increase));
        // Two taps for team one and one for team two give 2 - 1; the server stores it without
        // spaces, keyed by match 1005 and then user 1.
        assertEquals("2 - 1", ((TextView) guess.findViewById(R.id.guess_text)).getText().toString());
        click(guess.findViewById(R.id.predict_button));
        // The button turning disabled marks the server's reply.
        AppRunner.idleUntil(() -> !guess.findViewById(R.id.predict_button).isEnabled());
        assertEquals(Map.of(1L, "2-1"), server.predictions.get(1005L));
        assertEquals("Your prediction has been saved", ShadowToast.getTextOfLatestToast());

        ((TextView) guess.findViewById(R.id.message_edit_text)).setText("Come on Chelsea");
        click(guess.findViewById(R.id.send_icon));
        RecyclerView chat = guess.findViewById(R.id.chatList);
        // Scrolls to the last message so its row is bound before the text is read.
        chat.scrollToPosition(chat.getAdapter().getItemCount() - 1);
        assertTrue(AppRunner.idleUntil(() -> texts(chat).contains("Sara Ali\nCome on Chelsea")));
        // opened again, the match can't be guessed a second time
        main.onBackPressed();
        // Reopening rebuilds the tab, so the disabled button reflects the stored guess rather than
        // the earlier click.
        assertFalse(openMatch("Chelsea", 2).findViewById(R.id.predict_button).isEnabled());
    }

    @Test
    public void aGuessThatTheServerHoldsOrOnAPlayedMatchIsRefused() {
        // Wrapped in a HashMap so the stored map is mutable, which Map.of is not.
        server.predictions.put(1005L, new HashMap<>(Map.of(1L, "0-0")));  // guessed on another device
        home(1);
        View guess = openMatch("Chelsea", 2);
        click(guess.findViewById(R.id.team_one_increase));
        click(guess.findViewById(R.id.predict_button));
        assertTrue(AppRunner.idleUntil(() -> "already predicted this match".equals(ShadowToast.getTextOfLatestToast())));
        // The refused guess leaves the earlier 0-0 in place.
        assertEquals(Map.of(1L, "0-0"), server.predictions.get(1005L));
        main.onBackPressed();
        // This match opens with its predict button already disabled, before any guess is made.
        assertFalse(openMatch("Real Madrid", 2).findViewById(R.id.predict_button).isEnabled());
    }

    @Test
    public void aGuessWithoutNetworkSaysSoAndCanBeSentLater() {
        home(1);
        View guess = openMatch("Chelsea", 2);
        click(guess.findViewById(R.id.team_one_increase));
        // Clears earlier toasts so only one raised by this click can satisfy the check.
        ShadowToast.reset();
        // A null active network makes the app see no connection; the toast, the still enabled
        // button and the absent server entry show the guess never left the device.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        click(guess.findViewById(R.id.predict_button));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(guess.findViewById(R.id.predict_button).isEnabled());
        assertFalse(server.predictions.containsKey(1005L));
    }

    /**
     * Both team names on adjacent lines, so only the row showing this pairing matches.
     */
    private static final String CLASICO = "Real Madrid\nBarcelona";

    @Test
    public void aPostShowsItsCommentsAndTakesACommentAndALike() {
        ApiServer.Comment earlier = new ApiServer.Comment();  // Omar's comment on the post "Line-ups"
        earlier.kind = "POST";
        // The chained assignment sets the post and the author to the same id, 2.
        earlier.targetId = earlier.userId = 2;
        earlier.text = "Strong bench";
        // The id is assigned inside the put so the map key and the comment's id agree.
        server.comments.put(earlier.id = 900, earlier);
        home(1);
        View posts = openMatch(CLASICO, 3);
        assertTrue(AppRunner.idleUntil(() -> texts(posts).contains("2 posts")));
        clickItem(posts.findViewById(R.id.recycler_view), R.id.postContainer, "Line-ups");
        // The activity the click started from main.
        Activity post = AppRunner.follow(main);
        assertEquals(PostDeatilActivity.class, post.getClass());
        assertTrue(AppRunner.idleUntil(() -> texts(post.findViewById(R.id.commentList)).contains("Omar Hassan Strong bench")));

        ((TextView) post.findViewById(R.id.writeCommentEdt)).setText("Great team");
        click(post.findViewById(R.id.postCommentBtn));
        assertTrue(AppRunner.idleUntil(() -> texts(post.findViewById(R.id.commentList)).contains("Sara Ali Great team")));
        // Exactly one stored comment shows that one click sends one request.
        assertEquals(1, server.comments.values().stream().filter(c -> c.targetId == 2 && c.userId == 1 && c.text.equals("Great team")).count());

        click(post.findViewById(R.id.likeIcon));
        // The server's like set for post 2 gains user 1, and the count text follows.
        assertTrue(AppRunner.idleUntil(() -> server.postLikes.get(2L).contains(1L)));
        assertEquals("1", ((TextView) post.findViewById(R.id.likeTxt)).getText().toString());
    }

    @Test
    public void anEmptyOrBlankCommentIsRefused() {
        home(1);
        View posts = openMatch(CLASICO, 3);
        clickItem(posts.findViewById(R.id.recycler_view), R.id.postContainer, "Line-ups");
        Activity post = AppRunner.follow(main);
        click(post.findViewById(R.id.postCommentBtn));
        assertEquals("Please enter a comment", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((TextView) post.findViewById(R.id.writeCommentEdt)).setText("   ");
        click(post.findViewById(R.id.postCommentBtn));
        assertTrue(AppRunner.idleUntil(() -> "Please enter a comment".equals(ShadowToast.getTextOfLatestToast())));
        // Neither attempt reached the server.
        assertTrue(server.comments.isEmpty());
    }

    @Test
    public void aVideoOfTheMatchOpensWithItsLink() {
        home(1);
        View videos = openMatch(CLASICO, 1);
        assertTrue(AppRunner.idleUntil(() -> texts(videos).contains("1 videos\nHighlights\nAll the goals of the Clasico.")));
        // A viewId of 0 clicks the whole row.
        clickItem(videos.findViewById(R.id.mySnapsList), 0, "Highlights");
        Activity video = AppRunner.follow(main);
        assertEquals(VideoActivity.class, video.getClass());
        click(video.findViewById(R.id.goVideoBtn));
        Intent player = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        // The player intent carries exactly the link stored for video 1.
        assertEquals(server.videos.get(1L).get("link").getAsString(), player.getDataString());
    }

    @Test
    public void theMatchSnapsListByTabAndOpenInTheViewer() {
        home(1);
        View snapMe = openMatch(CLASICO, 0);
        ViewPager pager = snapMe.findViewById(R.id.view_pager);
        RecyclerView featured = pager.getChildAt(0).findViewById(R.id.mySnapsList);
        // The featured page's list must hold all four snaps before the names are read in order.
        AppRunner.idleUntil(() -> featured.getAdapter().getItemCount() == 4);
        assertEquals("Sara Ali|Omar Hassan|Lucia Gomez|Lucia Gomez|", names(featured));
        // only the snaps of the people user 1 follows
        click(((ViewGroup) snapMe.findViewById(R.id.segmented_group)).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        AppRunner.idleUntil(() -> ((RecyclerView) pager.getChildAt(2).findViewById(R.id.mySnapsList)).getAdapter().getItemCount() == 3);
        // Page 2 lists three snaps, in a different order from the featured page.
        assertEquals("Lucia Gomez|Lucia Gomez|Omar Hassan|", names(pager.getChildAt(2).findViewById(R.id.mySnapsList)));

        clickItem(featured, R.id.root_view, "Omar Hassan");
        Activity viewer = AppRunner.follow(main);
        assertEquals(FeedSnapMeActivity.class, viewer.getClass());
        // The viewer opens on the clicked snap, whose author is shown.
        assertTrue(AppRunner.describe(viewer).contains("Omar Hassan"));
    }

    /** The names shown by the snap list, item by item as the user scrolls it. */
    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each name ends with a bar, so two items give "A|B|" and an empty list gives "".
            out.append(((TextView) scrollTo(list, i).itemView.findViewById(R.id.friendNameTxt)).getText()).append('|');
        }
        return out.toString();
    }
}
