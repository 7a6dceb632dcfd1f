package com.zalrobex.weplansdk;

/**
 * The band of a Wi-Fi frequency (MHz).
 */
public enum WifiBand {
    Unknown,
    Band2_4GHz,
    Band5GHz,
    Band6GHz;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public WifiBand fromFrequency(int frequency) {
            if (frequency >= 2400 && frequency < 2500) {
                return Band2_4GHz;
            }
            if (frequency >= 4900 && frequency < 5900) {
                return Band5GHz;
            }
            if (frequency >= 5925 && frequency <= 7125) {
                return Band6GHz;
            }
            return Unknown;
        }
    }
}
