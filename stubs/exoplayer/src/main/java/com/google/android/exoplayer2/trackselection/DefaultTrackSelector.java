// Stand-in for ExoPlayer 2.9 DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    /**
     * The factory is ignored here, unlike ExoPlayer.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
