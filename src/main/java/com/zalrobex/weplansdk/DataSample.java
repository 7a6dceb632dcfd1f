package com.zalrobex.weplansdk;

/**
 * One sample of a measured data series; its value is a number of bytes (YoutubeResult sums them).
 */
public interface DataSample {
    Object getValue();
}
