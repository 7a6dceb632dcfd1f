package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;

import java.util.ArrayList;

/**
 * Written here from its caller (PlaybackMetrics' second constructor): what a video playback gathered
 * for its result: the video start time, the number of bufferings, the buffering and playing
 * durations by quality (pairs of a PlaybackQuality and milliseconds), the video's parameters (whose
 * throughput sampling interval YoutubeParams names percentage) and the bytes received and sent in
 * each interval.
 */
public final class PlaybackMetricsBuilder {
    public long videoStartTime;
    public int bufferingCount;
    public final ArrayList<ObjectPair> bufferingStates = new ArrayList<>();
    public final ArrayList<ObjectPair> playingStates = new ArrayList<>();
    public YoutubeParams intervalSource;
    public final ArrayList<Long> downloadBytes = new ArrayList<>();
    public final ArrayList<Long> uploadBytes = new ArrayList<>();
}
