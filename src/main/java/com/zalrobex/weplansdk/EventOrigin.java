package com.zalrobex.weplansdk;

/**
 * Who started a measured KPI (the "origin" of its record); -1 is the value the records' tables give
 * rows of an unknown origin.
 */
public enum EventOrigin {
    Unknown(-1);

    private final int value;

    EventOrigin(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The origin stored under value; Unknown for a value that none has. */
    public static EventOrigin get(int value) {
        for (EventOrigin origin : values()) {
            if (origin.value == value) {
                return origin;
            }
        }
        return Unknown;
    }
}
