// Stand-in for ExoPlayer 2.9 TrackSelection.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
