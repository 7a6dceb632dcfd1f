package com.zalrobex.sdk.core.domain.controller.data.wifi.scan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The channel a Wi-Fi scan record reports for its frequency. */
public class ScanWifiDataTest {

    private static int channel(int frequency) {
        return ScanWifiData.DefaultImpls.getChannel(null, frequency);
    }

    @Test
    public void channelsFollowTheFrequencyIn24And5GHz() {
        assertEquals(1, channel(2412));
        assertEquals(13, channel(2472));
        assertEquals(14, channel(2484));
        // Between channel centres the frequency floors to the 5 MHz step, capped at 14.
        assertEquals(1, channel(2415));
        assertEquals(14, channel(2483));
        assertEquals(-1, channel(2485));
        assertEquals(34, channel(5170));
        assertEquals(36, channel(5180));
        assertEquals(165, channel(5825));
        assertEquals(-1, channel(5826));
        assertEquals(-1, channel(2400));
    }
}
