// Stand-in for ExoPlayer 2.9 SimpleExoPlayer: decodes nothing, only reports its playback state to the listeners.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * The source is ignored, so every prepare reaches READY and onPlayerError is never called.
     */
    public void prepare(MediaSource mediaSource) {
        setPlaybackState(STATE_BUFFERING);
        // the source is "ready" once the main looper runs, unless stopped or released meanwhile
        handler.post(() -> {
            if (playbackState == STATE_BUFFERING)
                setPlaybackState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady)
            return;
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners)
            listener.onPlayerStateChanged(playWhenReady, playbackState);
    }

    public int getPlaybackState() {
        return playbackState;
    }

    // no media is decoded, so the duration is unknown
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    // nothing is rendered, so there is no surface to clear
    public void clearVideoSurface() {
    }

    private void setPlaybackState(int state) {
        if (playbackState == state)
            return;
        playbackState = state;
        for (Player.EventListener listener : listeners)
            listener.onPlayerStateChanged(playWhenReady, state);
    }
}
