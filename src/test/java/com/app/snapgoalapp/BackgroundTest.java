package com.app.snapgoalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.ui.camera.CameraActivity;
import com.app.snapgoalapp.ui.main.mainActivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import snapgoal.apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = AppRunner.start();
    }

    @Test
    public void explore() throws Exception {
        AppRunner.signIn(1);
        MainActivity main = AppRunner.launch(MainActivity.class, MainActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        main.findViewById(R.id.cameraIcon).performClick();
        Activity camera = AppRunner.follow(main);
        System.out.println(AppRunner.describe(camera));
        ViewGroup root = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        System.out.println(capture + " " + capture.getExtras());
        android.net.Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.out.println(uri);
        try (java.io.OutputStream out = new FileOutputStream(new File(new File(camera.getFilesDir(), "snaps"), uri.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        Activity preview = AppRunner.follow(camera);
        System.out.println(AppRunner.describe(preview));
        preview.findViewById(R.id.shareSnapBtn).performClick();
        Activity send = AppRunner.follow(preview);
        System.out.println(AppRunner.describe(send));
        AppRunner.idleUntil(() -> false);
        System.out.println(AppRunner.describe(send));
    }
}
