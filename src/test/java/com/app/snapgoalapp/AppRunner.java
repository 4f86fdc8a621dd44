package com.app.snapgoalapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import snapgoal.apiserver.ApiServer;

/** Test support: the API stand-in on the port that the build reserved, and running the app the way Android does. */
public final class AppRunner {

    private static ApiServer server;

    private AppRunner() {
    }

    /** Starts the SnapGoal API stand-in afresh from its seed, on the port in snapgoal.baseUrl. */
    public static ApiServer server() {
        // Stopping first frees the port, since every start binds the same one.
        if (server != null) {
            server.stop();
        }
        try {
            // Throws if snapgoal.baseUrl is unset. A URL without a port gives -1.
            server = ApiServer.start(URI.create(System.getProperty("snapgoal.baseUrl")).getPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return server;
    }

    /** The API stand-in afresh, and the manifest's content providers created, as Android does when the app starts. */
    @SuppressWarnings("unchecked")
    public static ApiServer start() {
        freshProcess();
        Context app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // Higher initOrder first, the order Android creates them in.
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                // Each provider class must be on the test classpath, or start fails with
                // IllegalStateException.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The server starts only after the providers exist.
        return server();
    }

    /** Static state that a new process starts without, whatever an earlier test left: the intro screen's singleton,
     *  Dexter's pending permission request, ButterKnife's click lock (released by the main looper), signed-in accounts,
     *  FileProvider's roots. */
    private static void freshProcess() {
        try {
            // Each entry is class, static field, value. null clears the field, and any other value
            // sets Boolean.TRUE. A missing class or field makes every start fail.
            for (String[] f : new String[][]{{"com.app.snapgoalapp.ui.intro.Intro2Fragment.Intro2Fragment", "mInstance", null},
                    {"com.karumi.dexter.Dexter", "instance", null}, {"butterknife.internal.DebouncingOnClickListener", "enabled", "true"},
                    {"com.app.snapgoalapp.service.uploadSnapService.ServiceUploadInterface", "sInstance", null}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, f[2] == null ? null : Boolean.TRUE);
            }
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            paths.set(null, new java.util.HashMap<>()); // FileProvider's roots, cached from an earlier test's files dir
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.facebook.login.LoginManager.setNextAccount(null, null); // no account handed over: sign-ins cancel
        com.google.android.gms.auth.api.Auth.setNextAccount(null);
    }

    /**
     * A seed user signed in as the app's own sign-in leaves it (BaseInteractor.setUserAsLoggedIn, the API token
     * that the server issued, the user's teams), without going through the sign-in screens (OnboardingTest goes through them).
     */
    public static PreferencesHelper signIn(long userId) {
        // userId must belong to a seed user. Otherwise user is null and this throws.
        ApiServer.User user = server.users.get(userId);
        String token = "token-" + userId;
        // Registering the token makes the server resolve requests carrying it to userId.
        server.tokens.put(token, userId);
        PreferencesHelper prefs = ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().preferencesHelper();
        // Only preferences are written, so no ApiHelper is needed.
        new BaseInteractor(prefs, null).setUserAsLoggedIn(token, userId, user.profileId, user.name, user.email,
                user.image, String.valueOf(user.credits));
        prefs.saveAuthToken(token);
        // Team ids are joined with commas: teams 3 and 7 give "3,7". No teams give an empty
        // string.
        prefs.setTeamIds(user.teams.stream().map(String::valueOf).collect(Collectors.joining(",")));
        return prefs;
    }

    /** Lets background work finish and runs the main looper (advancing its clock) until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // At most 150 rounds: 15 s of looper time and about 3 s of real sleep. Returns false
        // rather than failing.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Real sleep lets background threads, which the looper clock does not drive, make
                // progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> launched =
            new java.util.ArrayList<>();

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(activityClass, intent).setup();
        launched.add(c);
        return c.get();
    }

    /** Lets the requests on their way finish and their answers reach the screen, as they do while a user looks at it. */
    public static void settle() {
        // Repeated three times so requests started by an answer are waited for as well.
        for (int quiet = 0; quiet < 3; quiet++) {
            idleUntil(() -> com.androidnetworking.AndroidNetworking.getClient().dispatcher().runningCallsCount() == 0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One more looper pass for callbacks posted by the last answers.
        idleUntil(() -> true);
    }

    /** Closes the activities launched so far (pause, stop, destroy), as Android does when the app is closed. */
    public static void closeAll() {
        // Settles first so pending answers arrive while the screens are still alive.
        settle();
        for (org.robolectric.android.controller.ActivityController<?> c : launched) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already past that state
            }
        }
        launched.clear();
    }

    /** The controller of a launched activity, to take it through its lifecycle as Android does (leave, come back). */
    public static org.robolectric.android.controller.ActivityController<?> controller(Activity activity) {
        // Matches by identity, not equals.
        for (org.robolectric.android.controller.ActivityController<?> c : launched) if (c.get() == activity) return c;
        throw new IllegalArgumentException("not launched: " + activity);
    }

    /** Waits for the activity to start another one and starts that one, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        // Consumes the next started intent. Still null after the wait means nothing was started.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) {
            return null;
        }
        try {
            // Needs an explicit component. For an implicit intent getComponent() is null.
            Class<Activity> cls = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
            return launch(cls, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity, its visible fragments and its visible texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Activity: ").append(activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    out.append("Fragment: ").append(f.getClass().getName()).append('\n');
                }
            }
        }
        out.append("Texts:");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
