/*
 * Fills the ten view fields of a MatchSnapsAdapter.ViewHolder. Each required child of the source
 * view is looked up by id and cast to the field's type. A missing or mistyped view fails with an
 * exception whose message carries the quoted field description. unbind drops the holder reference
 * first and then sets every field back to null. No listeners are attached here, unlike the
 * empty-row binding, so unbind has nothing to detach.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.snapgoalapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchSnapsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MatchSnapsAdapter.ViewHolder target;

    @UiThread
    public MatchSnapsAdapter$ViewHolder_ViewBinding(MatchSnapsAdapter.ViewHolder target, View source) {
        this.target = target;

        // rootView is the card whose clicks the adapter later turns into full-screen open
        // requests.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CardView.class);
        target.snapThumb = Utils.findRequiredViewAsType(source, R.id.snapThumb, "field 'snapThumb'",
                ImageView.class);
        target.friendImg = Utils.findRequiredViewAsType(source, R.id.friendImg, "field 'friendImg'",
                CircleImageView.class);
        target.videoIconContainer = Utils.findRequiredViewAsType(source, R.id.videoIconContainer, "field 'videoIconContainer'", CardView.class);
        target.friendNameTxt = Utils.findRequiredViewAsType(source, R.id.friendNameTxt, "field 'friendNameTxt'",
                TextView.class);
        target.friendCommentTxt = Utils.findRequiredViewAsType(source, R.id.friendCommentTxt, "field 'friendCommentTxt'",
                TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.likeNumText = Utils.findRequiredViewAsType(source, R.id.likeNumTxt, "field 'likeNumText'",
                TextView.class);
        target.commentNumText = Utils.findRequiredViewAsType(source, R.id.commentNumTxt, "field 'commentNumText'",
                TextView.class);
        target.viewNumText = Utils.findRequiredViewAsType(source, R.id.viewsNumTxt, "field 'viewNumText'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchSnapsAdapter.ViewHolder target = this.target;
        // Throws on a repeated call, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any view from the source layout.
        target.rootView = null;
        target.snapThumb = null;
        target.friendImg = null;
        target.videoIconContainer = null;
        target.friendNameTxt = null;
        target.friendCommentTxt = null;
        target.status = null;
        target.likeNumText = null;
        target.commentNumText = null;
        target.viewNumText = null;
    }
}
