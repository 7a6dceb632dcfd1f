package com.zalrobex.weplansdk;

/**
 * Written here from its callers (YoutubeJavascriptReceiver; the waiting PlayerJsBridge gives the
 * player's numbers of its six states, in this order, and PlaybackMetrics their names): the embedded
 * player's state; a number it does not know is Unknown, as in PlayerJsBridge.
 */
public enum PlayerState {
    Unknown(-1),
    Ended(0),
    Playing(1),
    Paused(2),
    Buffering(3),
    Cued(5);

    public static final Companion Companion = new Companion();

    public final int playerCode;

    PlayerState(int playerCode) {
        this.playerCode = playerCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public PlayerState fromCode(int code) {
            for (PlayerState state : values()) {
                if (state.playerCode == code) {
                    return state;
                }
            }
            return Unknown;
        }
    }
}
