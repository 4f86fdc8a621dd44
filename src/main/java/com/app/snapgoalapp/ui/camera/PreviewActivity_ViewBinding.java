/*
 * Butter Knife binding that looks up PreviewActivity's views under a root view and stores them in
 * its fields. It also attaches a click handler on textContainer that calls addText. Every lookup
 * is required, so construction fails if the layout lacks any of these ids; it must therefore run
 * after the activity's content view is set. unbind reverses the work and may be called only once.
 */
package com.app.snapgoalapp.ui.camera;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PreviewActivity_ViewBinding implements Unbinder {
    private PreviewActivity target;

    /**
     * Holds the textContainer view on its own, so unbind can remove its click listener after the
     * target's fields are nulled.
     */
    private View view7f0902ba;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's entire
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
        this.target = target;

        View view;
        target.vv_video = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'vv_video'", VideoView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", PhotoEditorView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.closeContainer, "field 'btn_back'", CardView.class);
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.shareSnapBtn, "field 'btn_send'", FloatingActionButton.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        // One lookup serves both the field and the click handler, and the message names both so a
        // missing id reports either use.
        view = Utils.findRequiredView(source, R.id.textContainer, "field 'textContainer' and method 'addText'");
        target.textContainer = Utils.castView(view, R.id.textContainer, "field 'textContainer'", CardView.class);
        view7f0902ba = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a double
        // tap calls addText only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addText();
            }
        });
        target.saveContainer = Utils.findRequiredViewAsType(source, R.id.saveContainer, "field 'saveContainer'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vv_video = null;
        target.imageView = null;
        target.btn_back = null;
        target.btn_send = null;
        target.rootLayout = null;
        target.textContainer = null;
        target.saveContainer = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity.
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
    }
}
