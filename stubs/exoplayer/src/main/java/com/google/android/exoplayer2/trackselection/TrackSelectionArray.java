// Stand-in for ExoPlayer 2.9 TrackSelectionArray (only passed to Player.EventListener).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
