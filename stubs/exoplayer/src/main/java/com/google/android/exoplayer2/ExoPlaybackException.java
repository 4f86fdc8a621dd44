// Stand-in for ExoPlayer 2.9 ExoPlaybackException: a playback error caused by its media source.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(IOException cause) {
        super(cause);
    }

    /**
     * Every error here wraps an IOException; ExoPlayer throws IllegalStateException for non-source
     * errors.
     */
    public IOException getSourceException() {
        return (IOException) getCause();
    }
}
