/*
 * Lets the user take a photo or record a video with the device's camera app, then passes a
 * non-empty result to PreviewActivity. capture() creates the target file and launches the camera,
 * and onActivityResult checks that file. onSaveInstanceState and onCreate carry the file's path
 * across recreation so the result can still be found.
 */
package com.app.snapgoalapp.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;

import java.io.File;

import javax.inject.Inject;

public class CameraActivity extends BaseActivity {

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    @Inject
    FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter;

    private File snapFile;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CameraActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Restores the path saved in onSaveInstanceState, since the activity may be recreated
        // while the camera app is in front.
        if (savedInstanceState != null && savedInstanceState.getString("snap_file") != null) {
            snapFile = new File(savedInstanceState.getString("snap_file"));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button photo = new Button(this);
        photo.setText("Take a photo");
        photo.setOnClickListener(v -> capture(MediaStore.ACTION_IMAGE_CAPTURE, "jpg", REQUEST_PHOTO));
        Button video = new Button(this);
        video.setText("Record a video");
        video.setOnClickListener(v -> capture(MediaStore.ACTION_VIDEO_CAPTURE, "mp4", REQUEST_VIDEO));
        root.addView(photo);
        root.addView(video);
        setContentView(root);
    }

    // the device's camera writes the snap into our own file
    private void capture(String action, String extension, int requestCode) {
        // Snaps go in the snaps folder under the app's private files dir, and mkdirs does nothing
        // if the folder already exists. The millisecond timestamp gives each capture its own name.
        File dir = new File(getFilesDir(), "snaps");
        dir.mkdirs();
        snapFile = new File(dir, "snap_" + System.currentTimeMillis() + "." + extension);
        Intent intent = new Intent(action);
        // The camera app gets a content URI from the FileProvider whose authority is the package
        // name plus .fileprovider. The flag lets the camera app write to that URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", snapFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success needs RESULT_OK and a file with bytes, and the request code picks the media type
        // passed on. Otherwise the file is deleted; delete simply returns false if the camera
        // never created the file.
        if (resultCode == RESULT_OK && snapFile.length() > 0) {
            startActivity(PreviewActivity.getStartIntent(this, snapFile.getAbsolutePath(),
                    requestCode == REQUEST_VIDEO ? "video" : "photo"));
            finish();
        } else {
            snapFile.delete();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (snapFile != null) {
            outState.putString("snap_file", snapFile.getAbsolutePath());
        }
    }

    @Override
    protected void setUp() {

    }
}
