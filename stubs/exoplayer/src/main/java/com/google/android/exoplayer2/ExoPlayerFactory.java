// Stand-in for ExoPlayer 2.9 ExoPlayerFactory: creates the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    /**
     * Both arguments are ignored here, whereas ExoPlayer builds the player around the given track
     * selector and load control.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
