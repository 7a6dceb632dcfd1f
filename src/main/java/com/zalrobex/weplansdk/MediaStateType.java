package com.zalrobex.weplansdk;

/**
 * Written here from its callers (MediaStateSerializer, MediaState): the kind of a media state, stored as its code under "class": none
 * known, nothing playing, one playback, several at once (codes invented here).
 */
public enum MediaStateType {
    Unknown(-1),
    NoPlay(0),
    Play(1),
    PlayMixed(2);

    public static final Companion Companion = new Companion();

    private final int value;

    MediaStateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the code, null for a code that none has. */
        public MediaStateType fromValue(int value) {
            for (MediaStateType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }
}
