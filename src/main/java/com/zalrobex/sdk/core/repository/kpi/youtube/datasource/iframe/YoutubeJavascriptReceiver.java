/*
 * Exposes YouTube player events from a WebView page's JavaScript to Java. The raw codes and
 * strings the page sends are turned into PlayerError, PlaybackQuality and PlayerState values
 * before they are forwarded. Progress updates go to the separate VideoPlayCallback, and every
 * other event goes to the YoutubeCallback.
 */
package com.zalrobex.sdk.core.repository.kpi.youtube.datasource.iframe;

import android.webkit.JavascriptInterface;

import com.zalrobex.weplansdk.PlaybackQuality;
import com.zalrobex.weplansdk.PlayerError;
import com.zalrobex.weplansdk.PlayerState;
import com.zalrobex.weplansdk.VideoPlayCallback;
import com.zalrobex.weplansdk.YoutubeCallback;

public final class YoutubeJavascriptReceiver {

    private final YoutubeCallback callback;
    private final VideoPlayCallback videoPlayCallback;

    public YoutubeJavascriptReceiver(YoutubeCallback youtubeCallback, VideoPlayCallback videoPlayCallback2) {
        // A null callback fails here, through getClass()'s NullPointerException, rather than on
        // the first event.
        youtubeCallback.getClass();
        videoPlayCallback2.getClass();
        this.callback = youtubeCallback;
        this.videoPlayCallback = videoPlayCallback2;
    }

    @JavascriptInterface
    public final void onApiChange() {
        this.callback.onApiChange();
    }

    @JavascriptInterface
    public final void onError(int i) {
        // The raw integer code is mapped by PlayerError.Companion.fromCode before forwarding.
        this.callback.onError(PlayerError.Companion.fromCode(i));
    }

    @JavascriptInterface
    public final void onPlaybackQualityChange(String str) {
        str.getClass();
        this.callback.onPlaybackQualityChange(PlaybackQuality.Companion.fromString(str));
    }

    @JavascriptInterface
    public final void onProgressChanged(int i, float f) {
        // Both arguments pass through unconverted.
        this.videoPlayCallback.onProgressChanged(i, f);
    }

    @JavascriptInterface
    public final void onReady() {
        this.callback.onReady();
    }

    @JavascriptInterface
    public final void onStateChange(int i) {
        // The state code is mapped the same way, through PlayerState.Companion.fromCode.
        this.callback.onStateChange(PlayerState.Companion.fromCode(i));
    }
}
