/*
 * Checks that the app from the manifest starts and that a launcher start lands a new user on the
 * intro and a signed-in user on MainActivity.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment;
import com.app.snapgoalapp.ui.intro.IntroGetStartedActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from the manifest and the launcher sends each user where the code decides. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Each test starts the API server before the launch.
        AppRunner.start();
    }

    private Activity launchFromLauncher() {
        // The same intent the home screen sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return AppRunner.follow(AppRunner.launch(SplashActivity.class, launcher));
    }

    @Test
    public void newUserLandsOnTheIntroWithGetStarted() {
        // The manifest's application class is MvpApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MvpApp);
        // With no signIn the launcher lands on the intro; the cast throws if it lands anywhere
        // else.
        IntroGetStartedActivity intro = (IntroGetStartedActivity) launchFromLauncher();
        assertTrue(intro.getSupportFragmentManager().getFragments().get(0) instanceof Intro2Fragment);
        // The screen's description is also the failure message, showing what was reached.
        assertTrue(AppRunner.describe(intro), AppRunner.describe(intro).contains("Get Started"));
    }

    @Test
    public void signedInUserLandsOnMain() {
        // Signing in first changes where the splash sends the launch.
        AppRunner.signIn(1);
        assertEquals(MainActivity.class, launchFromLauncher().getClass());
    }
}
