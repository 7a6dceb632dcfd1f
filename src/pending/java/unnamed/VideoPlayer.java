/*
 * Declares a video player's operations: loading a PlayerSource, rendering to a SurfaceTexture,
 * controlling playback and volume, reporting position, duration, buffering and state, and
 * notifying a PlayerListener.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface VideoPlayer {
    void prepare();
    PlayerTrackSelector getTrackSelector();
    void stop();
    int getPlaybackState();
    long getDuration();
    void release();
    void seekTo(long positionMs);
    void setSurfaceTexture(SurfaceTexture surface);
    void setListener(PlayerListener listener);
    void logEvent(boolean isForeground, String str);
    boolean setVolume(float volume);
    boolean setSource(PlayerSource source);
    boolean isPlaying();
    long getPosition();
    PlayerRenderer getRenderer();
    int getWidth();
    void pause();
    boolean isBuffering();
    void play();
    boolean isLoading();
    long getBufferedPosition();
}
