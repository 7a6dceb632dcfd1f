package com.zalrobex.weplansdk;

/**
 * Statistics of one upload stream.
 */
public interface UploadStreamStat {
}
