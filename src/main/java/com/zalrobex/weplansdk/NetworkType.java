package com.zalrobex.weplansdk;

/**
 * The network mode a SIM prefers (the sync header's "preferredNetwork": its mode and the generations it
 * allows). value is the mode's code. No file names a mode other than Unknown nor gives the codes, so only
 * Unknown (code -1, no generation) is here.
 */
public enum NetworkType {
    Unknown(-1, false, false, false, false);

    public static final Companion Companion = new Companion();

    private final int value;
    private final boolean has5G;
    private final boolean has4G;
    private final boolean has3G;
    private final boolean has2G;

    NetworkType(int value, boolean has5G, boolean has4G, boolean has3G, boolean has2G) {
        this.value = value;
        this.has5G = has5G;
        this.has4G = has4G;
        this.has3G = has3G;
        this.has2G = has2G;
    }

    /** The mode's code, as the header writes it under "mode". */
    public int getMode() {
        return value;
    }

    public boolean isHas5G() {
        return has5G;
    }

    public boolean isHas4G() {
        return has4G;
    }

    public boolean isHas3G() {
        return has3G;
    }

    public boolean isHas2G() {
        return has2G;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The mode with the code, null for a code that no mode has. */
        public NetworkType fromValue(int value) {
            for (NetworkType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
