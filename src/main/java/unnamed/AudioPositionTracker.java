/*
 * Bundles an AudioTrack with one reusable AudioTimestamp and three mutable long fields for the
 * last frame position, position and time in nanoseconds.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioPositionTracker {
    public final AudioTrack audioTrack;
    public long lastFramePosition;
    public long lastPosition;
    public long lastTimeNanos;
    public final AudioTimestamp audioTimestamp;

    public AudioPositionTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}
