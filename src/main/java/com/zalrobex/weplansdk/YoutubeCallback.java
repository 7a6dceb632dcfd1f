package com.zalrobex.weplansdk;

/**
 * Written here from its caller (YoutubeJavascriptReceiver): what the embedded player posts, with
 * its codes made typed values. PlaybackMetricsBuilder takes it.
 */
public interface YoutubeCallback {
    void onApiChange();

    void onError(PlayerError error);

    void onPlaybackQualityChange(PlaybackQuality quality);

    void onReady();

    void onStateChange(PlayerState state);
}
