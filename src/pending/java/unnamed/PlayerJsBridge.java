/*
 * Forwards JavaScript player events to a PlayerListener. Numeric state and error codes become
 * ordinals from 1 to 6, falling back to 1 when none matches, and quality strings become
 * PlayerState values, falling back to Unknown.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * For use with {@link android.webkit.WebView#addJavascriptInterface}. Connects the JavaScript player
 * API with {@link PlayerListener}.
 */
public final class PlayerJsBridge {

    public final PlayerHost player;
    public final PlayerListener listener;

    public PlayerJsBridge(PlayerListener listener, PlayerHost player) {
        this.listener = listener;
        this.player = player;
    }

    @JavascriptInterface
    public void onReady() {
        listener.onReady();
    }

    @JavascriptInterface
    public void onStateChange(int state) {
        // 0 means no ordinal has matched yet, since every ordinal the switch accepts is 1 or more.
        int playerState = 0;
        for (int i : ArrayFactory.ordinals(6)) {
            // Player API code of each state ordinal
            int code;
            // Any ordinal outside 1 to 6 reaches the default case and throws NullPointerException.
            switch (i) {
                case 1:
                    code = -1;
                    break;
                case 2:
                    code = 0;
                    break;
                case 3:
                    code = 1;
                    break;
                case 4:
                    code = 2;
                    break;
                case 5:
                    code = 3;
                    break;
                case 6:
                    code = 5;
                    break;
                default:
                    throw null;
            }
            // API code 4 matches no ordinal, while code 5 maps to ordinal 6, e.g. state 2 matches
            // ordinal 4.
            if (code == state) {
                playerState = i;
                break;
            }
        }
        // An unmatched code reports ordinal 1, the same as API code -1.
        listener.onStateChange(playerState != 0 ? playerState : 1);
    }

    @JavascriptInterface
    public void onPlaybackQualityChange(String quality) {
        // A null quality throws NullPointerException here.
        quality.getClass();

        PlayerState playerQuality = null;
        // Lookup enum by value
        for (PlayerState state : PlayerState.values()) {
            // The first constant whose value equals the string wins, compared case-sensitively.
            if (state.value.equals(quality)) {
                playerQuality = state;
                break;
            }
        }
        if (playerQuality == null) {
            playerQuality = PlayerState.Unknown;
        }
        ((PlayerCallback) listener.callback).onPlaybackQualityChange(playerQuality);
    }

    @JavascriptInterface
    public void onError(int errorCode) {
        int error = 0;
        for (int i : ArrayFactory.ordinals(6)) {
            // The first ordinal whose HashUtils.errorCode equals the reported code is used, and an
            // unmatched code reports 1.
            if (errorCode == HashUtils.errorCode(i)) {
                error = i;
                break;
            }
        }
        this.listener.onError(error == 0 ? 1 : error);
    }

    @JavascriptInterface
    public void onApiChange() {
        listener.onApiChange();
    }

    @JavascriptInterface
    public void onProgressChanged(int sec, float buffered) {
        ((ProgressTracker) ((ThreadPool) player.pool).progressTracker).getClass();
    }

}
