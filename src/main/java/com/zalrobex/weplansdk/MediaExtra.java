package com.zalrobex.weplansdk;

/**
 * Written here from its caller (MediaStateSerializer): the extra of a playback, stored as its code under "extra". No file names a
 * value other than Unknown nor gives the codes, so only Unknown is here (code -1, invented here).
 */
public enum MediaExtra {
    Unknown(-1);

    public static final Companion Companion = new Companion();

    private final int value;

    MediaExtra(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the code, null for a code that none has. */
        public MediaExtra fromValue(int value) {
            for (MediaExtra item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }
}
