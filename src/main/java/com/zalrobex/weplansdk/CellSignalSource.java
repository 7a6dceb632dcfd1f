package com.zalrobex.weplansdk;

/**
 * Where a cell's signal strength was read from. value is the code written under "source" in the signal
 * JSON (CellSignalStrengthSerializer). The code names only Unknown; a code that no constant has reads as
 * Unknown.
 */
public enum CellSignalSource {
    Unknown(0);

    public static final Companion Companion = new Companion();

    private final int value;

    CellSignalSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the code, null for a code that no constant has. */
        public CellSignalSource fromValue(int value) {
            for (CellSignalSource constant : values()) {
                if (constant.value == value) {
                    return constant;
                }
            }
            return null;
        }
    }
}
