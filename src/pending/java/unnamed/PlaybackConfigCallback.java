/*
 * Audio playback callback that maps each new configuration list to a state through its
 * CameraSensorMonitor. It stores the state and notifies only when the state changes.
 */
package unnamed;

import android.media.AudioManager.AudioPlaybackCallback;

import java.util.List;

public final class PlaybackConfigCallback extends AudioPlaybackCallback {
    public final CameraSensorMonitor controller;

    public PlaybackConfigCallback(CameraSensorMonitor controller) {
        super();
        this.controller = controller;
    }

    public final void onPlaybackConfigChanged(List configs) {
        CameraSensorMonitor monitor = this.controller;
        CacheKeyFactory state = monitor.mapPlaybackConfigs(configs);
        // An equal state is ignored, so repeated callbacks with the same configuration leave the
        // monitor's context alone and notify no one.
        if (!state.equals(monitor.context)) {
            monitor.context = state;
            monitor.notifyStateChanged(state);
        }

    }
}
