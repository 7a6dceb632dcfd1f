package com.zalrobex.weplansdk;

import unnamed.HashUtils;

/**
 * Written here from its callers (YoutubeJavascriptReceiver; YoutubeEntity keeps an error as its code
 * 1-6, whose player number HashUtils.encode gives): an error of the embedded player; a number it does
 * not know is the first, as in the waiting PlayerJsBridge.
 */
public enum PlayerError {
    Unknown,
    InvalidParameter,
    Html5,
    NotFound,
    NotEmbeddable,
    NotEmbeddableInDisguise;

    public static final Companion Companion = new Companion();

    /** The code 1-6 that a YouTube record keeps. */
    public int getCode() {
        return ordinal() + 1;
    }

    public static final class Companion {
        private Companion() {
        }

        public PlayerError fromCode(int playerNumber) {
            for (PlayerError error : values()) {
                if (HashUtils.encode(error.getCode()) == playerNumber) {
                    return error;
                }
            }
            return Unknown;
        }
    }
}
