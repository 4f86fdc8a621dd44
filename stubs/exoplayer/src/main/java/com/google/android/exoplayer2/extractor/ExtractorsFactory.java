// Stand-in for ExoPlayer 2.9 ExtractorsFactory.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
