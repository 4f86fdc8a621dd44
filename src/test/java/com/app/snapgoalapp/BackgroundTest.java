/*
 * Robolectric tests that drive the app against a local ApiServer. They cover taking and sending a
 * snap until the upload workers confirm it, the retry after a refused upload, recording viewed
 * snaps, push messages of each kind, notification actions, and shared links. setUp starts the
 * server, marks the network as validated, installs a WorkManager for this app, clears the upload
 * service singleton and signs in user 1. Robolectric only records started services, so the tests
 * build each service from its captured intent and start it themselves.
 */
package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapModel;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.helpers.NotificationActivity;
import com.app.snapgoalapp.service.IntentServiceNotification;
import com.app.snapgoalapp.service.SyncService;
import com.app.snapgoalapp.service.UploadWorkers.ProgressingServices;
import com.app.snapgoalapp.service.UploadWorkers.UploadWorkerM;
import com.app.snapgoalapp.service.fcm.MyFirebaseMessagingService;
import com.app.snapgoalapp.service.uploadSnapService.ServiceUploadInterface;
import com.app.snapgoalapp.ui.camera.PreviewActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;
import com.app.snapgoalapp.ui.main.profileFragment.ProfileFragment;
import com.app.snapgoalapp.utils.AppConstants;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import snapgoal.apiserver.ApiServer;

/** Making and sending a snap, and what runs in the background. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private ApiServer server;
    private Application app;
    private PreferencesHelper prefs;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.start();
        app = RuntimeEnvironment.getApplication();
        // the device is online (a validated network), and WorkManager runs for this test's app in its main process
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // A network that has both INTERNET and VALIDATED counts as usable, so work that needs a
        // network is not held back.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Configuration c = new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build();
        // setDelegate swaps in this instance, so every WorkManager.getInstance call, from the app
        // or the test, reaches the one built for this test's application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, c, new WorkManagerTaskExecutor(c.getTaskExecutor()), true));
        // sInstance is static and would outlive a test, so reflection resets it before each one.
        Field service = ServiceUploadInterface.class.getDeclaredField("sInstance");
        service.setAccessible(true);
        service.set(null, null); // no SyncService runs yet
        // The tests treat user 1 as the signed-in user and keep prefs to check stored values.
        prefs = AppRunner.signIn(1);
    }

    @After
    public void tearDown() {
        AppRunner.closeAll();
    }

    private MainActivity main() {
        MainActivity main = AppRunner.launch(MainActivity.class, MainActivity.getStartIntent(app));
        // getNextStartedActivity removes the intent it returns, so this loop drains every screen
        // that MainActivity opened at launch.
        AppRunner.idleUntil(() -> shadowOf(main).getNextStartedActivity() == null); // Dexter's permission screen
        return main;
    }

    private static ViewGroup content(Activity activity) {
        // Returns the root of the activity's own layout: the first child of the content frame.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private ApiServer.Snap newSnap() {
        // Returns the first snap the map yields with an id above 7, which the tests take to be the
        // one the app created; it is null when there is none.
        return server.snaps.values().stream().filter(s -> s.id > 7).findFirst().orElse(null);
    }

    private MyFirebaseMessagingService push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("snapgoal@fcm.googleapis.com");
        // The arguments alternate key and value; an odd count throws when the last key has no
        // value.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // Each call builds a new service and delivers the message synchronously. With no arguments
        // it still delivers an empty message before returning the service.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message.build());
        return service;
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : notifications().getAllNotifications()) titles.add(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)));
        // Sorted so the assertions do not depend on posting order.
        Collections.sort(titles);
        return titles;
    }

    private String dialogTitle() {
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString();
    }

    private WorkInfo work(String tag) {
        try {
            // Blocks on the query's future. When nothing has that tag, get(0) throws, and that is
            // wrapped in IllegalStateException as well.
            return WorkManager.getInstance(app).getWorkInfosByTag(tag).get().get(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A snap as the server gives it to the app. */
    private SnapModel snap(long id) {
        // Goes through the app's own API helper and blocks on the first emission, so the model has
        // the same shape the screens receive.
        return ((MvpApp) app).getComponent().apiHelper().doGetSnapInfoApiCall(String.valueOf(id), "1").blockingFirst().getSnap();
    }

    /** The camera screen asks the device's camera app for a photo, which that app writes into the file handed to it. */
    private Intent takePhoto(Activity camera) throws IOException {
        content(camera).getChildAt(0).performClick(); // "Take a photo"
        Intent capture = shadowOf(camera).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 40×30 JPEG into files/snaps, named after the capture URI's last path segment;
        // the snaps folder must already exist, since FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream(new File(new File(app.getFilesDir(), "snaps"), output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return capture;
    }

    @Test
    public void aPhotoTakenWhileTheCameraScreenIsRecreatedReachesThePreview() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.cameraIcon).performClick();
        Activity camera = AppRunner.follow(main);
        Intent capture = takePhoto(camera);
        // The controller is kept because recreate replaces the activity instance; controller.get()
        // then returns the new one.
        ActivityController<?> controller = AppRunner.controller(camera);
        controller.recreate(); // the system recreates the screen while the camera app is in front
        // The result goes to the recreated instance, which still has to reach the preview with the
        // photo.
        shadowOf(controller.get()).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(PreviewActivity.class, AppRunner.follow(controller.get()).getClass());
    }

    /** Camera, preview, send to a match story; the workers upload, store and confirm it on the server. */
    @Test
    public void snapFromTheCameraIsUploadedAndPublished() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.cameraIcon).performClick();
        Activity camera = AppRunner.follow(main);
        Intent capture = takePhoto(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        Activity preview = AppRunner.follow(camera);
        preview.findViewById(R.id.shareSnapBtn).performClick();
        Activity send = AppRunner.follow(preview);
        RecyclerView matches = (RecyclerView) content(send).getChildAt(1);
        // The send screen's second child is the match list; the test data holds two matches, the
        // first being Sevilla - Real Madrid.
        assertTrue(AppRunner.idleUntil(() -> matches.getChildCount() == 2));
        assertEquals("Sevilla - Real Madrid", ((TextView) matches.getChildAt(0).findViewById(R.id.eventName)).getText().toString());
        // Picks the first match's story; its ids are checked below as story 1002 and team 101.
        matches.getChildAt(0).findViewById(R.id.storyContainer).performClick();
        content(send).getChildAt(content(send).getChildCount() - 1).performClick(); // "Send"

        assertTrue(AppRunner.idleUntil(() -> work(UploadWorkerM.TASK_CONFIRM).getState() == WorkInfo.State.SUCCEEDED));
        ApiServer.Snap snap = newSnap();
        assertTrue(snap.confirmed);
        assertEquals(1L, snap.userId);
        assertEquals(Long.valueOf(1002), snap.storyId);
        assertEquals(Long.valueOf(101), snap.teamId);
        // The stored file is looked up by the last segment of the snap's src and must not be
        // empty.
        assertTrue(server.files.get(snap.src.substring(snap.src.lastIndexOf('/') + 1)).length > 0);
        // the workers start ProgressingServices, whose notification shows the upload
        Intent progress = shadowOf(app).getNextStartedService();
        assertEquals(ProgressingServices.class.getName(), progress.getComponent().getClassName());
        // Runs the recorded service by hand so it posts its progress notification.
        Robolectric.buildService(ProgressingServices.class, progress).create().startCommand(0, 1);
        assertEquals(List.of(app.getString(R.string.upload_snap)), titles());
        // FeedSnapFragment shows the upload under way; the server's UPLOAD_STATUS push then tells MainActivity
        assertEquals(View.VISIBLE, main.findViewById(R.id.addStoryContainer).getVisibility());
        // snap_id ties the push to the snap just created; a status of true is the success case.
        push("type", "UPLOAD_STATUS", "status", "true", "snap_id", String.valueOf(snap.id));
        assertEquals(app.getString(R.string.uploaded), dialogTitle());
        assertEquals(View.GONE, main.findViewById(R.id.addStoryContainer).getVisibility());
    }

    /** The server refuses an empty upload: the workers report the failure and retry; the snap stays unpublished. */
    @Test
    public void uploadTheServerRefusesIsReportedAndRetried() throws Exception {
        File empty = new File(app.getFilesDir(), "snaps/empty.jpg");
        empty.getParentFile().mkdirs();
        empty.createNewFile();
        // Built from JSON so that only the fields this upload needs are set: type, source, the
        // empty local file, and story 1002 of team 101.
        UploadWorkerM.startUpload(app, new Gson().fromJson("{\"type\":\"photo\",\"source\":\"camera\",\"localFile\":\"" + empty
                + "\",\"teamStoryModel\":{\"id\":101,\"storyId\":1002,\"ids\":\"101\"}}", UploadSnapModel.class));
        // The failure shows up as a ProgressingServices start with KEY_UPLOADING set to false.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(app).getAllStartedServices().stream().anyMatch(i ->
                i.hasExtra(ProgressingServices.KEY_UPLOADING) && !i.getBooleanExtra(ProgressingServices.KEY_UPLOADING, true))));
        WorkInfo upload = work(UploadWorkerM.TASK_SAVE);
        // ENQUEUED with one run attempt means the save task failed once and was queued to run
        // again.
        assertEquals(WorkInfo.State.ENQUEUED, upload.getState());
        assertEquals(1, upload.getRunAttemptCount());
        // The server holds a record for the snap, but it was never confirmed.
        assertFalse(newSnap().confirmed);
    }

    /** SyncService, started by the snap viewer, records the snaps viewed on the server. */
    @Test
    public void syncServiceRecordsTheSnapsViewed() {
        main();
        SnapsResponse snaps = new SnapsResponse();
        // Snap 4 as the server serves it, placed in a mutable list.
        snaps.setSnaps(new ArrayList<>(List.of(snap(4))));
        Bundle extras = new Bundle();
        extras.putSerializable("snaps", snaps);
        // These are the same extras keys NotificationUtils sets, so the viewer opens as it would
        // from a notification.
        extras.putString("type", "NOTIFICATION");
        extras.putLong("snapId", 4);
        ActivityController<FeedSnapMeActivity> viewer = Robolectric.buildActivity(FeedSnapMeActivity.class,
                FeedSnapMeActivity.getStartIntent(app).putExtras(extras)).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.ACTION_START_SERVICE, start.getAction());
        Robolectric.buildService(SyncService.class, start).create().startCommand(0, 1);
        // Waits until ServiceUploadInterface has an instance again after setUp cleared it.
        AppRunner.idleUntil(() -> ServiceUploadInterface.getInstance() != null);
        // Pausing the viewer sends the viewed snaps; user 1 then appears among snap 4's views.
        viewer.pause();
        assertTrue(AppRunner.idleUntil(() -> server.snaps.get(4L).views.contains(1L)));
    }

    /** A push of each type posts its notification and bumps the counter; a new token reaches the server. */
    @Test
    public void pushMessagesOfEachTypePostTheirNotification() {
        // Snap payload as JSON, sent inside the FRIENDSNAP and LIKESNAP messages.
        String snap = "{\"user_id\":4,\"userId\":4,\"id\":4,\"storyId\":1004,\"type\":\"IMAGE\",\"thumbnail\":\"t\",\"src\":\"s\"}";
        push("type", "FOLLOW", "headline", "Jack Smith", "body", "started following you", "activityId", "4", "statusUser", "FOLLOW");
        push("type", "FRIENDSNAP", "headline", "Omar Hassan", "body", "posted a snap", "snap", snap);
        push("type", "LIKESNAP", "headline", "Lucia Gomez", "body", "liked your snap", "snap", snap);
        push("type", "GUESS", "headline", "Guess", "body", "Guess the score", "activityId", "1003");
        push("type", "EXTERNALLINK", "headline", "News", "body", "Read more", "link", "https://example.com/news");
        // A MATCH_EVENT is shaped differently: the whole message is JSON under the key "0", and
        // the scorer team's image points at the test server.
        push("0", "{\"type\":\"MATCH_EVENT\",\"headline\":\"Goal!\",\"body\":\"1-0\",\"match\":{\"userId\":1001,"
                + "\"scorerTeam\":{\"image\":\"" + server.baseUrl() + "files/teams-101.png\"}}}");
        // One notification per push, six in all, and the counter advanced once for each.
        assertEquals(List.of("Goal!", "Guess", "Jack Smith", "Lucia Gomez", "News", "Omar Hassan"), titles());
        assertEquals(6, prefs.getNotificationCounter());

        // A new service is enough here, because onNewToken stores the token in preferences at
        // once.
        push().onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", prefs.getFCMToken());
        // Opening MainActivity is what sends the stored token; the wait checks that it reached
        // user 1's options.
        main();
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).options.has("fcm_token")
                && "fcm-token-1".equals(server.users.get(1L).options.get("fcm_token").getAsString())));
    }

    /** A message of an unknown type posts nothing; nor does any message for a signed-out user. */
    @Test
    public void unknownPushTypesAndSignedOutUsersGetNoNotification() {
        push("type", "SOMETHING_NEW", "headline", "?", "body", "?");
        assertEquals(0, notifications().size());
        // Nothing was posted, yet the counter still moved to 1, so it advances before the type is
        // checked.
        assertEquals(1, prefs.getNotificationCounter());
        // With the user marked as signed out, even a known type posts nothing.
        prefs.setCurrentUserSignedInMode(AppConstants.SignInMode.SIGNED_IN_MODE_SIGNED_OUT);
        push("type", "FOLLOW", "headline", "Jack Smith", "body", "started following you", "activityId", "4");
        assertEquals(0, notifications().size());
    }

    /** The upload notification's close action dismisses it and a tap opens the profile; follow back from the list. */
    @Test
    public void notificationActionsDismissOpenAndFollowBack() throws Exception {
        String picture = server.baseUrl() + "files/snap-5.png";
        // A successful UPLOAD_STATUS push carrying a snap whose pictures come from the test
        // server.
        push("type", "UPLOAD_STATUS", "status", "true", "message", "Your snap is live",
                "snap", "{\"user_id\":1,\"id\":5,\"type\":\"IMAGE\",\"thumbnail\":\"" + picture + "\",\"src\":\"" + picture + "\"}");
        Notification uploaded = notifications().getAllNotifications().get(0);
        // The first action is the close action; its saved intent is launched directly, as tapping
        // it would.
        AppRunner.launch(NotificationActivity.class, shadowOf(uploaded.actions[0].actionIntent).getSavedIntent());
        assertEquals(0, notifications().size());
        // The notification's tap intent opens MainActivity, which shows ProfileFragment under that
        // tag.
        MainActivity opened = AppRunner.launch(MainActivity.class, shadowOf(uploaded.contentIntent).getSavedIntent());
        assertTrue(AppRunner.idleUntil(() -> opened.getSupportFragmentManager().findFragmentByTag("ProfileFragment") instanceof ProfileFragment));

        ApiServer.Note follow = new ApiServer.Note();
        follow.userId = 1;
        follow.actorId = 4;
        follow.type = "FOLLOW";
        follow.body = "Jack Smith started following you";
        follow.createdAt = "2026-01-01 10:00:00";
        // A follow notification for user 1 from user 4 is added on the server before MainActivity
        // opens, so the list can load it.
        server.notifications.add(follow);
        MainActivity main = main();
        main.findViewById(R.id.action_notification).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda hand the view it found to the following lines.
        assertTrue(AppRunner.idleUntil(() -> (list[0] = main.findViewById(R.id.notificationList)) != null && list[0].getChildCount() == 1));
        // statusContainer is the follow-back control; tapping it starts IntentServiceNotification
        // with ACTION_FOLLOW.
        list[0].getChildAt(0).findViewById(R.id.statusContainer).performClick();
        Intent followBack = shadowOf(app).getNextStartedService();
        assertEquals(IntentServiceNotification.ACTION_FOLLOW, followBack.getAction());
        Robolectric.buildService(IntentServiceNotification.class, followBack).create().startCommand(0, 1);
        // Both the follow and the success toast arrive asynchronously, hence the waits.
        assertTrue(AppRunner.idleUntil(() -> server.users.get(1L).following.contains(4L)));
        assertTrue(AppRunner.idleUntil(() -> app.getString(R.string.followed_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A shared snap link opens the app (MainActivity's Branch session) on that snap. */
    @Test
    public void sharedSnapLinkOpensTheAppOnThatSnap() {
        // The link carries snap 5's JSON in snap_data, encoded for a query string.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://snapgoal.app.link/?snap_data=" + Uri.encode(new Gson().toJson(snap(5)))));
        // The manifest, not the test, decides which activity takes the link.
        String target = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), target);
        MainActivity main = AppRunner.launch(MainActivity.class, link.setClassName(app, target));
        Intent[] opened = new Intent[1];
        // Waits until the next started activity is the snap viewer; any other started screens are
        // consumed and skipped along the way.
        assertTrue(AppRunner.idleUntil(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(FeedSnapMeActivity.class.getName())));
        // The viewer gets the same snapId and snaps extras a notification would supply.
        assertEquals(5L, opened[0].getLongExtra("snapId", 0));
        assertEquals(5L, ((SnapsResponse) opened[0].getSerializableExtra("snaps")).getSnaps().get(0).getId());
    }
}
