package com.zalrobex.weplansdk;

import android.hardware.Sensor;

/**
 * How a sensor reports its events, by the platform's reporting mode codes; UNKNOWN for any other.
 */
public enum ReportingMode {
    CONTINUOUS(Sensor.REPORTING_MODE_CONTINUOUS),
    ON_CHANGE(Sensor.REPORTING_MODE_ON_CHANGE),
    ONE_SHOT(Sensor.REPORTING_MODE_ONE_SHOT),
    SPECIAL_TRIGGER(Sensor.REPORTING_MODE_SPECIAL_TRIGGER),
    UNKNOWN(-1);

    public static final Companion Companion = new Companion();

    private final int value;

    ReportingMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public ReportingMode getByValue(int value) {
            for (ReportingMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return UNKNOWN;
        }
    }
}
