package unnamed;

import android.os.SystemClock;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.weplansdk.PlaybackQuality;
import com.zalrobex.weplansdk.PlayerError;
import com.zalrobex.weplansdk.PlayerState;
import com.zalrobex.weplansdk.VideoPlayCallback;
import com.zalrobex.weplansdk.YoutubeCallback;

import java.util.ArrayList;

/**
 * Written here from its callers (PlaybackMetrics' second constructor; the player's callbacks, which
 * YoutubeJavascriptReceiver hands it): what a video playback gathers for its result. The time spent
 * buffering and playing is summed by quality (pairs of a PlaybackQuality and milliseconds), each
 * entry into buffering counted; the video start time is the buffering before the first play (which
 * PlaybackMetrics derives so for a single buffering). The video's parameters give the throughput
 * sampling interval (YoutubeParams names it percentage), their start and duration seconds
 * (startTime, frameRate) the end of the playback; the host adds the bytes received and sent in each
 * interval. The playback ends, once, when the player ends, fails (its error kept as the code 1-6
 * that a YouTube record keeps) or passes its duration; then onEnd runs.
 */
public final class PlaybackMetricsBuilder implements YoutubeCallback, VideoPlayCallback {
    public long videoStartTime;
    public int bufferingCount;
    public final ArrayList<ObjectPair> bufferingStates = new ArrayList<>();
    public final ArrayList<ObjectPair> playingStates = new ArrayList<>();
    public YoutubeParams intervalSource;
    public final ArrayList<Long> downloadBytes = new ArrayList<>();
    public final ArrayList<Long> uploadBytes = new ArrayList<>();
    public int playerError;
    public Runnable onEnd;

    private PlayerState state = PlayerState.Unknown;
    private PlaybackQuality quality = PlaybackQuality.Unknown;
    private long since = SystemClock.elapsedRealtime();
    private boolean played;
    private boolean ended;

    @Override
    public synchronized void onReady() {
        since = SystemClock.elapsedRealtime();
    }

    @Override
    public void onApiChange() {
    }

    @Override
    public synchronized void onStateChange(PlayerState newState) {
        if (ended) {
            return;
        }
        closeSpan();
        state = newState;
        if (newState == PlayerState.Buffering) {
            bufferingCount++;
        } else if (newState == PlayerState.Playing && !played) {
            played = true;
            videoStartTime = 0L;
            for (ObjectPair pair : bufferingStates) {
                videoStartTime += (Long) pair.second;
            }
        } else if (newState == PlayerState.Ended) {
            end();
        }
    }

    @Override
    public synchronized void onPlaybackQualityChange(PlaybackQuality newQuality) {
        if (ended) {
            return;
        }
        closeSpan();
        quality = newQuality;
    }

    @Override
    public synchronized void onError(PlayerError error) {
        if (!ended) {
            playerError = error.getCode();
            end();
        }
    }

    @Override
    public synchronized void onProgressChanged(int second, float loadedFraction) {
        if (!ended && second >= intervalSource.getStartTime() + intervalSource.getFrameRate()) {
            end();
        }
    }

    public synchronized boolean isEnded() {
        return ended;
    }

    public synchronized void addSample(long received, long sent) {
        downloadBytes.add(received);
        uploadBytes.add(sent);
    }

    private void end() {
        closeSpan();
        ended = true;
        onEnd.run();
    }

    private void closeSpan() {
        long now = SystemClock.elapsedRealtime();
        long spent = now - since;
        since = now;
        if (state == PlayerState.Buffering) {
            add(bufferingStates, spent);
        } else if (state == PlayerState.Playing) {
            add(playingStates, spent);
        }
    }

    private void add(ArrayList<ObjectPair> states, long spent) {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i).first == quality) {
                states.set(i, new ObjectPair(quality, (Long) states.get(i).second + spent));
                return;
            }
        }
        states.add(new ObjectPair(quality, spent));
    }
}
