// Stand-in for ExoPlayer 2.9 PlaybackParameters (only passed to Player.EventListener).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
