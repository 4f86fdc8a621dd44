// Stand-in for ExoPlayer 2.9 TrackGroupArray (only passed to Player.EventListener).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
