/*
 * Shows a captured snap named by the path and type extras and passes it on. A video plays in a
 * VideoView with the photo, text and save controls hidden. A photo is decoded into a
 * PhotoEditorView with a PhotoEditor on top. Sending a photo first writes the editor's result over
 * the captured file and then opens SendSnapActivity with the saved path, while a video is passed
 * on as it is. Saving to the gallery writes the same edits and then adds the file to MediaStore.
 */
package com.app.snapgoalapp.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.BaseActivity;
import com.app.snapgoalapp.ui.camera.sendSnapActivity.SendSnapActivity;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpInteractor;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpPresenter;
import com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity.FeedSnapMeMvpView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import javax.inject.Inject;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PreviewActivity extends BaseActivity {

    @Inject
    FeedSnapMeMvpPresenter<FeedSnapMeMvpView, FeedSnapMeMvpInteractor> mPresenter;

    VideoView vv_video;
    PhotoEditorView imageView;
    CardView btn_back;
    FloatingActionButton btn_send;
    ConstraintLayout rootLayout;
    CardView textContainer;
    CardView saveContainer;

    private PhotoEditor mPhotoEditor;
    private String path;
    private String type;

    public static Intent getStartIntent(Context context, String path, String type) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife binds, because binding looks the views up in the
        // content view.
        setContentView(R.layout.activity_preview);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");

        // type comes from CameraActivity as video or photo, and any value other than video is
        // treated as a photo.
        if (type.equals("video")) {
            imageView.setVisibility(View.GONE);
            textContainer.setVisibility(View.GONE);
            saveContainer.setVisibility(View.GONE);
            vv_video.setVideoPath(path);
            vv_video.start();
        } else {
            vv_video.setVisibility(View.GONE);
            imageView.getSource().setImageBitmap(BitmapFactory.decodeFile(path));
            // mPhotoEditor exists only on the photo path. The save button is hidden and sendSnap
            // returns early for videos, so saveEdits never runs without an editor.
            mPhotoEditor = new PhotoEditor.Builder(this, imageView).build();
        }
        btn_back.setOnClickListener(v -> finish());
        btn_send.setOnClickListener(v -> sendSnap());
        saveContainer.setOnClickListener(v -> saveToGallery());
    }

    /**
     * Asks for a line of text in a dialog and, if the text is not empty, places it on the photo in
     * white.
     */
    void addText() {
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (input.getText().length() > 0) {
                        mPhotoEditor.addText(input.getText().toString(), Color.WHITE);
                    }
                })
                .show();
    }

    // writes the picture with its texts over the captured file
    private void saveEdits(PhotoEditor.OnSaveListener listener) {
        // Both the send path and the gallery path go through here, so a sent photo carries the
        // same texts as a saved one. Results arrive through the listener.
        mPhotoEditor.saveAsFile(path, listener);
    }

    private void sendSnap() {
        if (type.equals("video")) {
            startActivity(SendSnapActivity.getStartIntent(this, path, type));
            return;
        }
        saveEdits(new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                // The path reported by the editor is forwarded, not the original extra.
                startActivity(SendSnapActivity.getStartIntent(PreviewActivity.this, imagePath, type));
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                onError(exception.getMessage());
            }
        });
    }

    private void saveToGallery() {
        saveEdits(new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                try {
                    // insertImage adds the saved file to the device's image store under its file
                    // name. It declares FileNotFoundException, so errors are caught and shown
                    // rather than thrown.
                    MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, new File(imagePath).getName(), null);
                    showMessage("Saved to gallery");
                } catch (Exception e) {
                    onError(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                onError(exception.getMessage());
            }
        });
    }

    @Override
    protected void setUp() {

    }
}
