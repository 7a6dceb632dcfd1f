package com.zalrobex.weplansdk;

/**
 * Statistics of one download stream.
 */
public interface StreamStats {
}
