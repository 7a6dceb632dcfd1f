package unnamed;

import com.zalrobex.weplansdk.DataSample;
import com.zalrobex.weplansdk.PlaybackQuality;

/**
 * Written here from its caller (PlaybackMetrics): the time, in milliseconds, that a video spent in
 * one player state (buffering or playing) at one playback quality. It is a sample of the video
 * result (YoutubeResult), whose value is the duration.
 */
public final class StateDuration implements DataSample {
    public final PlaybackQuality quality;
    public final Long duration;

    public StateDuration(PlaybackQuality quality, Long duration) {
        this.quality = quality;
        this.duration = duration;
    }

    @Override
    public Object getValue() {
        return duration;
    }
}
