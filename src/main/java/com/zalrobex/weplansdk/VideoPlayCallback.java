package com.zalrobex.weplansdk;

/**
 * Written here from its caller (YoutubeJavascriptReceiver): the embedded player's progress, the
 * second reached and the fraction of the video loaded.
 */
public interface VideoPlayCallback {
    void onProgressChanged(int second, float loadedFraction);
}
