package com.zalrobex.weplansdk;

/**
 * One ping sample of a speed test.
 */
public interface PingSample {
}
