// Stand-in for ExoPlayer 2.9 DataSource.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
