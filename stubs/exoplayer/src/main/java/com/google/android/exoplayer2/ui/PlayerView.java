// Stand-in for ExoPlayer 2.9 PlayerView: a FrameLayout that draws no video and no controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // nothing is rendered
    public void setPlayer(Player player) {
    }

    // no controller in the stand-in
    public void setControllerAutoShow(boolean controllerAutoShow) {
    }

    // no controller in the stand-in
    public void setUseController(boolean useController) {
    }
}
