package com.app.snapgoalapp;

import android.app.Activity;
import android.content.Intent;

import com.app.snapgoalapp.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the API stand-in on this machine, then the launcher as Android starts it, following
 * the activities that the app itself opens, and the screen reached with its visible texts.
 * Not part of the test suite (its name matches no surefire include); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppRunner.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = AppRunner.launch(SplashActivity.class, launcher);
        // Follows each activity the app opens itself until none follows, then prints the last
        // screen.
        for (Activity next = AppRunner.follow(screen); next != null; next = AppRunner.follow(screen)) {
            screen = next;
        }
        System.out.println(AppRunner.describe(screen));
    }
}
