package com.zalrobex.sdk.core.domain.controller.kpi.cell.data.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import kotlin.ranges.IntRange;

import org.junit.Test;

/** The dBm thresholds that split cell signal readings into ranges. */
public class DbmRangesTest {
    private static final int MIN = Integer.MIN_VALUE;
    private static final int MAX = Integer.MAX_VALUE;

    private static IntRange range(int start, int end) {
        return new IntRange(start, end);
    }

    @Test
    public void boundsSplitEveryReadingIntoRanges() {
        DbmRanges ranges = DbmRanges.factory.fromBounds(Arrays.asList(-120, -100, -80));
        assertEquals(Arrays.asList(range(MIN, -121), range(-120, -101), range(-100, -80), range(-79, MAX)), ranges);

        // One bound splits below and from it; none gives the one range of the settings' default.
        assertEquals(Arrays.asList(range(MIN, -101), range(-100, MAX)), DbmRanges.factory.fromBounds(Arrays.asList(-100)));
        assertEquals(Collections.singletonList(range(MIN, MAX)), DbmRanges.factory.fromBounds(Collections.emptyList()));

        // Repeated ranges count once; the list is read-only.
        DbmRanges repeated = new DbmRanges(Arrays.asList(range(-90, -50), range(-90, -50)));
        assertEquals(Arrays.asList(range(MIN, -91), range(-90, -50), range(-49, MAX)), repeated);
        assertThrows(UnsupportedOperationException.class, () -> repeated.add(range(0, 1)));
    }
}
