/*
 * Robolectric tests for MainActivity's side-menu actions, run against an in-process ApiServer.
 * setUp starts the server and signs in user 1 before every test. openFromMenu starts the app as
 * the launcher would, goes through the splash screen to MainActivity and clicks one menu entry.
 * Tests then act on the opened screen or dialog. They check the server's user teams and options,
 * its received messages and tokens, and the preferences kept in prefs.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.util.Set;

import snapgoal.apiserver.ApiServer;

/** Teams, settings and sign-out, contact us, rate us, from MainActivity's side menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ApiServer server;
    private PreferencesHelper prefs;

    @Before
    public void setUp() {
        server = AppRunner.start();
        // Signing in here means every test starts with user 1 in the preferences before any
        // activity is created.
        prefs = AppRunner.signIn(1);
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    /** The screen the app opens for the signed-in user, with one side-menu entry clicked. */
    private MainActivity openFromMenu(int entry) {
        // The same MAIN/LAUNCHER intent a home-screen start sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Follows the splash screen to the activity it starts. The cast fails if that is not
        // MainActivity.
        MainActivity main = (MainActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
        click(main, entry);
        return main;
    }

    private static View dialog(MainActivity main, String tag) {
        // Contact and rating dialogs are fragments found by the tag they are shown with.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** A click, then the main looper runs (ButterKnife ignores a second click until it has). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The condition is already true, so the call serves only for the idle pass AppRunner runs
        // on the main looper.
        AppRunner.idleUntil(() -> true);
    }

    private static void click(MainActivity main, int id) {
        click(main.getWindow().getDecorView(), id);
    }

    private static EditText field(View dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void addTeamListsTheLeaguesAndSavesTheNewChoice() {
        MainActivity main = openFromMenu(R.id.addTeamContainer);
        RecyclerView leagues = main.findViewById(R.id.leagues_recycler_view);
        // Two leagues are expected in the list.
        assertTrue(AppRunner.idleUntil(() -> leagues.getChildCount() == 2));
        assertTrue(AppRunner.describe(main), AppRunner.describe(main).contains("La Liga"));
        // Expanding the first league shows its teams.
        leagues.getChildAt(0).performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.describe(main).contains("Sevilla")));
        RecyclerView laLiga = leagues.getChildAt(0).findViewById(R.id.countriesList);
        // The first team is already checked, as the user's current choice in that league.
        assertTrue(((CompoundButton) laLiga.getChildAt(0).findViewById(R.id.radioBtn)).isChecked());
        // Picks the third team; saving is a separate step through the toolbar's update item.
        laLiga.getChildAt(2).performClick();
        shadowOf(main).clickMenuItem(R.id.action_update);
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).teams.size() == 3));
        // The saved set holds 103 together with 101 and 201.
        assertEquals(Set.of(101L, 201L, 103L), server.users.get(1L).teams);
        // The preferences keep team ids as strings.
        assertTrue(prefs.getTeamIds().contains("103"));
        assertEquals(main.getString(R.string.teams_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsReachServerAndPreferencesAndArabicTurnsTheAppRightToLeft() {
        Location sydney = new Location("gps");
        sydney.setLatitude(-33.86);
        sydney.setLongitude(151.21);
        // Stored before launch, so the settings screen sends these coordinates to the server.
        prefs.setLocation(sydney);
        MainActivity main = openFromMenu(R.id.settings_container);
        CompoundButton sounds = main.findViewById(R.id.sound_switch);
        assertTrue(sounds.isChecked());
        sounds.performClick();
        // Options are JSON values, so the check compares their text. Turning sounds off reaches
        // the server as false.
        assertTrue(AppRunner.idleUntil(() -> "false".equals(String.valueOf(server.users.get(1L).options.get("sounds")))));
        assertEquals("-33.86 151.21", server.users.get(1L).options.get("latitude").getAsString() + " "
                + server.users.get(1L).options.get("longitude").getAsString());
        // Choosing Arabic makes the app start a new MainActivity, which AppRunner.follow returns.
        click(main, R.id.arabicContainer);
        MainActivity arabic = (MainActivity) AppRunner.follow(main);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        assertEquals("AR", server.users.get(1L).options.get("language").getAsString());
        // Closing every screen and launching again shows the settings that were kept: Arabic
        // chosen, sounds off and notifications still on.
        AppRunner.closeAll();
        MainActivity restarted = openFromMenu(R.id.settings_container);
        assertTrue(((CompoundButton) restarted.findViewById(R.id.arabic_rb)).isChecked());
        assertFalse(((CompoundButton) restarted.findViewById(R.id.sound_switch)).isChecked());
        assertTrue(((CompoundButton) restarted.findViewById(R.id.notification_switch)).isChecked());
    }

    @Test
    public void signOutClearsTheUserAndReturnsToIntro() {
        MainActivity main = openFromMenu(R.id.signOut);
        // past what MainActivity may have started first (the location permission request)
        assertTrue(AppRunner.idleUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && IntroGetStartedActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // Signing out clears the user id and token locally and removes the token on the server.
        assertNull(prefs.getCurrentUserId());
        assertNull(prefs.getAccessToken());
        assertFalse(server.tokens.containsKey("token-1"));
    }

    @Test
    public void contactUsSendsTheMessage() {
        MainActivity main = openFromMenu(R.id.contactUsContainer);
        View dialog = dialog(main, "ContactUsDialog");
        // The email field is filled from the signed-in user's profile.
        assertEquals("sara@example.com", field(dialog, R.id.et_email).getText().toString());
        field(dialog, R.id.et_message).setText("Great app");
        click(dialog, R.id.btn_send);
        // Sending closes the dialog, which removes its tagged fragment.
        assertTrue(AppRunner.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ContactUsDialog") == null));
        JsonObject sent = server.messages.get(0);
        // userId is printed from the JSON element, so a number appears as 1.
        assertEquals("CONTACT 1 sara@example.com Great app", sent.get("kind").getAsString() + " " + sent.get("userId")
                + " " + sent.get("email").getAsString() + " " + sent.get("message").getAsString());
        assertEquals(main.getString(R.string.send_message_true), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsAsksALowRatingForAMessageAndSendsIt() {
        MainActivity main = openFromMenu(R.id.rateContainer);
        View dialog = dialog(main, "RateUsDialog");
        ((RatingBar) dialog.findViewById(R.id.rating_bar_feedback)).setRating(2);
        // With rating 2, the first submit only shows the message area. The second submit sends.
        click(dialog, R.id.btn_submit);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.view_rating_message).getVisibility());
        field(dialog, R.id.et_message).setText("Too slow");
        click(dialog, R.id.btn_submit);
        assertTrue(AppRunner.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("RateUsDialog") == null));
        JsonObject sent = server.messages.get(0);
        assertEquals("RATING 2 sara@example.com Too slow", sent.get("kind").getAsString() + " " + sent.get("rating")
                + " " + sent.get("email").getAsString() + " " + sent.get("message").getAsString());
        assertEquals(main.getString(R.string.send_rate_true), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsSendsAHighRatingAtOnceAndOffersThePlayStoreOrLater() {
        MainActivity main = openFromMenu(R.id.rateContainer);
        View dialog = dialog(main, "RateUsDialog");
        ((RatingBar) dialog.findViewById(R.id.rating_bar_feedback)).setRating(5);
        // A rating of 5 is sent at once, with no message step.
        click(dialog, R.id.btn_submit);
        assertTrue(AppRunner.idleUntil(() -> !server.messages.isEmpty()));
        assertEquals(5, server.messages.get(0).get("rating").getAsInt());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.view_play_store_rating).getVisibility());
        // After sending, the submit button is hidden and the store prompt shows instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_submit).getVisibility());
        click(dialog, R.id.btn_later);
        assertTrue(AppRunner.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("RateUsDialog") == null));
    }

    @Test
    public void contactAndRatingAreRefusedWithoutAMessageOrAValidEmail() {
        MainActivity main = openFromMenu(R.id.contactUsContainer);
        View contact = dialog(main, "ContactUsDialog");
        // Send stays disabled while the message is empty.
        assertFalse(contact.findViewById(R.id.btn_send).isEnabled());
        field(contact, R.id.et_message).setText("Hi");
        field(contact, R.id.et_email).setText("not-an-email");
        click(contact, R.id.btn_send);
        assertEquals(main.getString(R.string.emil_error), field(contact, R.id.et_email).getError().toString());
        // Closes the contact dialog so the rating dialog can be opened from the menu.
        click(contact, R.id.close);
        click(main, R.id.rateContainer);
        View rate = dialog(main, "RateUsDialog");
        // Submitting before any rating only shows a toast.
        click(rate, R.id.btn_submit);
        assertEquals(main.getString(R.string.rating_not_provided_error), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.rating_bar_feedback)).setRating(1);
        // With rating 1, the first submit shows the message area. The second, with the message
        // still empty, sets an error on it.
        click(rate, R.id.btn_submit);
        click(rate, R.id.btn_submit);
        assertEquals(main.getString(R.string.message_error), field(rate, R.id.et_message).getError().toString());
        field(rate, R.id.et_message).setText("Bad");
        field(rate, R.id.et_email).setText("x@");
        // "x@" fails the email check, so nothing is sent.
        click(rate, R.id.btn_submit);
        assertEquals(main.getString(R.string.email), field(rate, R.id.et_email).getError().toString());
        AppRunner.idleUntil(() -> true);
        // None of the refused attempts reached the server.
        assertTrue(server.messages.isEmpty());
    }
}
