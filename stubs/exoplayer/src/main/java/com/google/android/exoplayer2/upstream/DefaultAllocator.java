// Stand-in for ExoPlayer 2.9 DefaultAllocator.
package com.google.android.exoplayer2.upstream;

/**
 * Both arguments are ignored and no buffers are handed out, unlike ExoPlayer's allocator.
 */
public final class DefaultAllocator {

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
