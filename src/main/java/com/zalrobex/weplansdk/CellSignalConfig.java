package com.zalrobex.weplansdk;

import kotlin.ranges.IntRange;

/**
 * The cell signal (dBm) range settings. DbmRanges, given no bounds, falls back to the default
 * range, which covers every reading.
 */
public final class CellSignalConfig {
    public static final Companion Companion = new Companion();
    /** The default range under the name CellDataSyncableSerializer gives it: a stored range equal to it is no reading. */
    public static final IntRange Invalid = Companion.getDefault();

    private CellSignalConfig() {
    }

    public static final class Companion {
        private static final IntRange DEFAULT = new IntRange(Integer.MIN_VALUE, Integer.MAX_VALUE);

        private Companion() {
        }

        public IntRange getDefault() {
            return DEFAULT;
        }
    }
}
