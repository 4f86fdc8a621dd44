/*
 * Walks the app from the launcher through the intro, sign-up and sign-in, the location step and
 * the update check, using Robolectric and a fresh ApiServer per test. setUp also takes the app's
 * PreferencesHelper from the MvpApp component, so each test can compare what the app saved locally
 * with the server's users and tokens. launch follows SplashActivity to the next screen; top treats
 * the last fragment added as the current step, and click, clickItem, pickCountry and getStarted
 * act on that step's view. Facebook and Google accounts are primed with setNextAccount before the
 * sign-in button is pressed, and the Google screen started for a result is answered by
 * answerGoogle.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment;
import com.app.snapgoalapp.ui.intro.countryFragment.CountryFragment;
import com.app.snapgoalapp.ui.intro.loginDFragment.LogInDFragment;
import com.app.snapgoalapp.ui.intro.suggestedFragment.SuggestionFragment;
import com.app.snapgoalapp.ui.intro.teamFragment.TeamFragment;
import com.app.snapgoalapp.ui.main.gpsRequestActivity.GpsPermissionActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;
import com.app.snapgoalapp.utils.AppConstants;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import snapgoal.apiserver.ApiServer;

/** Onboarding from the launcher, sign-in, location and options, app config. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private ApiServer server;
    private PreferencesHelper prefs;

    @Before
    public void setUp() {
        server = AppRunner.start();
        // The same helper the app writes to, so assertions read the values the app actually saved.
        prefs = ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().preferencesHelper();
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    /** The screen that the launcher leads to. */
    private static FragmentActivity launch() {
        // An ACTION_MAIN intent in the LAUNCHER category is what the home screen sends when the
        // app is opened.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // follow returns the activity the splash started next, either the intro or main depending
        // on the saved sign-in.
        return (FragmentActivity) AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    private static Fragment top(FragmentActivity a) {
        List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        // The most recently added fragment counts as the current step; with no fragments get(-1)
        // throws.
        return fs.get(fs.size() - 1);
    }

    private static void click(FragmentActivity a, int id) {
        // Acts on the top fragment's view, so an id repeated in an earlier step is not hit; unlike
        // the other helpers it does not wait afterwards.
        top(a).getView().findViewById(id).performClick();
    }

    /** Clicks the view with this id inside item i of the list. */
    private static void clickItem(View root, int listId, int i, int viewId) {
        RecyclerView list = root.findViewById(listId);
        // i is a child index, not an adapter position, so only items already on screen can be
        // clicked.
        AppRunner.idleUntil(() -> list.getChildCount() > i);
        list.getChildAt(i).findViewById(viewId).performClick();
    }

    /** On the countries screen: picks the country and goes on to its teams. */
    private static void pickCountry(FragmentActivity intro, int country) {
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof CountryFragment));
        // Country 0 is Spain and country 1 is England in the seed list; the Next button needs a
        // country chosen.
        clickItem(top(intro).getView(), R.id.countriesList, country, R.id.countryLogo);
        click(intro, R.id.nextBtn);
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof TeamFragment));
    }

    /** Get started with Spain: Real Madrid (preselected by the server) and Barcelona. */
    private static FragmentActivity getStarted(FragmentActivity intro) {
        intro.findViewById(R.id.getStartedBtn).performClick();
        pickCountry(intro, 0);
        // The team step nests lists: the first row of its outer list holds the chosen country's
        // own list of teams.
        View spain = ((RecyclerView) top(intro).getView().findViewById(R.id.countriesList)).getChildAt(0);
        // Position 1 picks the second team, since the first is preselected by the server.
        clickItem(spain, R.id.countriesList, 1, R.id.teamLogo);
        click(intro, R.id.nextBtn);
        // The last Next leaves the intro, so the activity it starts is returned.
        return (FragmentActivity) AppRunner.follow(intro);
    }

    /** The Google sign-in screen that the app started for a result answers with the stand-in's account. */
    private static void answerGoogle(Activity a) {
        // Waits until the sign-in screen has been started for a result.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null));
        // startActivityForResult is recorded both as a started activity and as one for a result;
        // taking the plain entry here keeps it from being followed later as the next screen.
        shadowOf(a).getNextStartedActivity();
        // The result carries an empty intent; the account comes from the one primed through
        // Auth.setNextAccount.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    private ApiServer.User guest() {
        // The account created by Get started has source GUEST; null means none was made.
        return server.users.values().stream().filter(u -> "GUEST".equals(u.source)).findFirst().orElse(null);
    }

    private void assertSignedIn(long userId) {
        assertEquals(AppConstants.SignInMode.SIGNED_IN_MODE.getType(), prefs.getCurrentUserSignedInMode());
        assertEquals(Long.valueOf(userId), prefs.getCurrentUserId());
        // The saved access token must map to this user on the server, not merely exist locally.
        assertEquals(Long.valueOf(userId), server.tokens.get(prefs.getAccessToken()));
    }

    private static Set<String> ids(String csv) {
        // Sorting into a set makes the comparison ignore order, so "102,101" and "101,102" both
        // give {101, 102}; an empty piece from a stray comma is removed.
        Set<String> s = new TreeSet<>(Arrays.asList(csv.split(",")));
        s.remove("");
        return s;
    }

    @Test
    public void getStartedSubscribesTheChosenTeamsAndOpensMain() {
        assertEquals(MainActivity.class, getStarted(launch()).getClass());
        ApiServer.User guest = guest();
        // The guest is subscribed to both the preselected team and the one picked.
        assertEquals(Set.of(101L, 102L), guest.teams);
        assertEquals("EN", guest.options.get("language").getAsString());
        assertEquals(Set.of("101", "102"), ids(prefs.getTeamIds()));
        // Get started leaves the app in the subscribed mode, not the fully signed-in mode
        // assertSignedIn checks.
        assertEquals(AppConstants.SignInMode.SIGNED_IN_MODE_SUBSCRIBED.getType(), prefs.getCurrentUserSignedInMode());
        assertEquals(Long.valueOf(guest.id), server.tokens.get(prefs.getAccessToken()));
    }

    @Test
    public void facebookSignUpChoosesTeamsAndPeopleThenOpensMain() throws Exception {
        LoginManager.setNextAccount("fb-token", new JSONObject()
                .put("id", "fb-77").put("email", "nour@example.com").put("first_name", "Nour").put("last_name", "Adel"));
        FragmentActivity intro = launch();
        intro.findViewById(R.id.facebookBtn).performClick();
        pickCountry(intro, 1); // England: Liverpool preselected
        // The second Next passes the team step with only the preselected team chosen.
        click(intro, R.id.nextBtn);
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof SuggestionFragment));
        RecyclerView people = top(intro).getView().findViewById(R.id.rvSuggestedUsers);
        // Four rows show the seed users; the featured ones come already selected, which is why the
        // new account ends up following three people.
        assertTrue(AppRunner.idleUntil(() -> people.getChildCount() == 4)); // the seed users, featured ones chosen
        click(intro, R.id.goHomeBtn);
        Activity gps = AppRunner.follow(intro);
        // A new account passes through the location step before reaching main.
        assertEquals(GpsPermissionActivity.class, gps.getClass());
        assertEquals(MainActivity.class, AppRunner.follow(gps).getClass());
        ApiServer.User nour = server.users.values().stream().filter(u -> "fb-77".equals(u.profileId)).findFirst().get();
        assertEquals("Nour Adel", nour.name);
        assertEquals(Set.of(201L), nour.teams);
        assertEquals(Set.of(1L, 2L, 3L), nour.following);
        assertSignedIn(nour.id);
        assertEquals("Nour Adel", prefs.getCurrentUserName());
        assertEquals("201", prefs.getTeamIds());
    }

    @Test
    public void returningGoogleUserLandsOnMainWithTheirTeams() {
        Auth.setNextAccount(new GoogleSignInAccount("g-2002", "g-token", "omar@example.com", "Omar Hassan", null));
        FragmentActivity intro = launch();
        intro.findViewById(R.id.googleBtn).performClick();
        answerGoogle(intro);
        assertEquals(MainActivity.class, AppRunner.follow(intro).getClass());
        assertSignedIn(2);
        assertEquals(Set.of("301", "101"), ids(prefs.getTeamIds()));
        // The seed holds four users, so the count staying at four means the existing account was
        // used.
        assertEquals(4, server.users.size()); // no account was created
    }

    @Test
    public void guestSignsInFromTheLogInDialogAsAnExistingUser() {
        MainActivity main = (MainActivity) getStarted(launch());
        main.findViewById(R.id.profileContainer).performClick();
        assertTrue(AppRunner.idleUntil(() -> top(main) instanceof LogInDFragment));
        Auth.setNextAccount(new GoogleSignInAccount("g-3003", "g-token", "lucia@example.com", "Lucia Gomez", null));
        click(main, R.id.googleBtn);
        answerGoogle(main);
        // The dialog closes once the Google sign-in succeeds.
        assertTrue(AppRunner.idleUntil(() -> !(top(main) instanceof LogInDFragment)));
        assertEquals("Signed in successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(AppConstants.SignInMode.SIGNED_IN_MODE.getType(), prefs.getCurrentUserSignedInMode());
        assertEquals(Long.valueOf(3), prefs.getCurrentUserId());
        assertEquals("Lucia Gomez", prefs.getCurrentUserName());
        // The existing account took the language option sent with this sign-in.
        assertEquals("EN", server.users.get(3L).options.get("language").getAsString()); // her account took the sign-in's options
    }

    @Test
    public void cancelledSignInsLeaveTheUserOnTheIntro() {
        FragmentActivity intro = launch();
        View facebook = intro.findViewById(R.id.facebookBtn);
        facebook.performClick();
        // The button is disabled while a sign-in is running and enabled again when it ends, which
        // happens here because no Facebook account was primed.
        assertFalse(facebook.isEnabled());
        assertTrue(AppRunner.idleUntil(facebook::isEnabled));
        intro.findViewById(R.id.googleBtn).performClick();
        // A cancelled Google result carries no data, so null stands for the returned intent.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong, please retry", ShadowToast.getTextOfLatestToast());
        assertTrue(top(intro) instanceof Intro2Fragment);
        assertTrue(intro.findViewById(R.id.googleBtn).isEnabled());
        // Neither cancelled attempt created an account.
        assertEquals(4, server.users.size());
    }

    @Test
    public void theIntroRecreatedByTheSystemOnTheTeamsStepStartsOver() {
        FragmentActivity intro = launch();
        intro.findViewById(R.id.getStartedBtn).performClick();
        pickCountry(intro, 0);
        ActivityController<?> controller = AppRunner.controller(intro);
        // Recreating the activity on the team step returns the user to the first intro step rather
        // than restoring the country choice.
        controller.recreate();
        AppRunner.settle();
        assertTrue(top((FragmentActivity) controller.get()) instanceof Intro2Fragment);
    }

    @Test
    public void suggestedPeoplePageOnPastAFullFirstPage() throws Exception {
        // Adds twelve users with ids 21 to 32, enough to fill more than one page of suggestions.
        for (long id = 21; id < 33; id++) {
            ApiServer.User u = new ApiServer.User();
            u.id = id;
            u.name = "Fan " + id;
            u.source = "GMAIL";
            u.profileId = "fan-" + id;
            server.users.put(id, u);
        }
        LoginManager.setNextAccount("fb-token", new JSONObject()
                .put("id", "fb-77").put("email", "nour@example.com").put("first_name", "Nour").put("last_name", "Adel"));
        FragmentActivity intro = launch();
        intro.findViewById(R.id.facebookBtn).performClick();
        pickCountry(intro, 1);
        click(intro, R.id.nextBtn);
        assertTrue(AppRunner.idleUntil(() -> top(intro) instanceof SuggestionFragment));
        RecyclerView people = top(intro).getView().findViewById(R.id.rvSuggestedUsers);
        // The first page holds ten people.
        AppRunner.idleUntil(() -> people.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row asks for the next page.
        people.scrollToPosition(9);
        AppRunner.idleUntil(() -> people.getAdapter().getItemCount() == 16);
        assertEquals(16, people.getAdapter().getItemCount()); // the 4 seed users and 12 fans
    }

    @Test
    public void signUpButtonsComeBackWhenTheTokenRequestFindsNoNetwork() {
        Auth.setNextAccount(new GoogleSignInAccount("g-9009", "g-token", "new@example.com", "New Person", null));
        FragmentActivity intro = launch();
        intro.findViewById(R.id.googleBtn).performClick();
        answerGoogle(intro);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null); // the sign-up is on its way; the token request that follows finds no network
        AppRunner.settle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Both sign-in buttons are enabled again after the failure, so the user can retry.
        assertTrue(intro.findViewById(R.id.googleBtn).isEnabled());
        assertTrue(intro.findViewById(R.id.facebookBtn).isEnabled());
    }

    @Test
    public void getStartedWithoutNetworkSaysSoAndStays() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        FragmentActivity intro = launch();
        intro.findViewById(R.id.getStartedBtn).performClick();
        // Without a network the intro stops before moving on, so no country step appears.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(top(intro) instanceof Intro2Fragment);
    }

    @Test
    public void aTeamTheServerRefusesIsReportedAndNothingIsSubscribed() {
        FragmentActivity intro = launch();
        intro.findViewById(R.id.getStartedBtn).performClick();
        pickCountry(intro, 0);
        // The team is removed after it was picked, so the server refuses the subscription when
        // Next is pressed.
        server.teams.remove(101L);
        click(intro, R.id.nextBtn);
        assertTrue(AppRunner.idleUntil(() -> "unknown team 101".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(top(intro) instanceof TeamFragment);
        // No guest account exists, so a refused team leaves nothing half-subscribed.
        assertNull(guest());
    }

    @Test
    @Config(qualifiers = "en-rGB") // a device in the UK, west of Greenwich
    public void mainSavesTheOptionsWithTheLocation() {
        AppRunner.signIn(1);
        // Set before launch so the token is sent with the options main saves.
        prefs.setFCMToken("fcm-1");
        // Granting both location permissions lets main read the location without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = launch();
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(51.5);
        at.setLongitude(-0.12);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
        JsonObject options = server.users.get(1L).options;
        // longitude arriving on the server shows the location reached the saved options.
        assertTrue(AppRunner.idleUntil(() -> options.has("longitude")));
        assertEquals("51.5", options.get("latitude").getAsString());
        assertEquals("-0.12", options.get("longitude").getAsString());
        // The country comes from the device locale, GB for en-rGB, not from the coordinates.
        assertEquals("GB", options.get("country").getAsString());
        assertEquals("EN", options.get("language").getAsString());
        assertEquals("fcm-1", options.get("fcm_token").getAsString());
    }

    @Test
    public void locationOffAsksToTurnItOnThenOpensMain() {
        AppRunner.signIn(1);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(false);
        GpsPermissionActivity gps = AppRunner.launch(GpsPermissionActivity.class, GpsPermissionActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick(); // turn it on
        assertTrue(AppRunner.idleUntil(() -> shadowOf(gps).peekNextStartedActivityForResult() != null));
        // Location is switched on before the result returns, so the activity sees it enabled and
        // moves on to main.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(gps).receiveResult(shadowOf(gps).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class, AppRunner.follow(gps).getClass());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        AppRunner.signIn(1);
        // A newer Android version in the server config makes main show the update dialog.
        server.config.getAsJsonObject("version").addProperty("android", "1.2.0");
        Activity main = launch();
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();
        // The update button opens the app's store page through a market URI built from its package
        // name.
        assertEquals(Uri.parse("market://details?id=com.app.snapgoalapp"), shadowOf(main).getNextStartedActivity().getData());
    }
}
