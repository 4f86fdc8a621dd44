// Stand-in for ExoPlayer 2.9 DefaultBandwidthMeter.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
