package com.zalrobex.weplansdk;

/**
 * Where a cell's identity was read from. value is the code written under "source" in the cell JSON
 * (the identity serializers). The code names only Unknown; a code that no constant has reads as Unknown.
 */
public enum CellSource {
    Unknown(0);

    public static final Companion Companion = new Companion();

    private final int value;

    CellSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the code, null for a code that no constant has. */
        public CellSource fromValue(int value) {
            for (CellSource constant : values()) {
                if (constant.value == value) {
                    return constant;
                }
            }
            return null;
        }
    }
}
