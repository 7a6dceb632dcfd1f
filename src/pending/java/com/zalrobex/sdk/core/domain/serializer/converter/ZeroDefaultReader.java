package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads the value under the zero-default key named by CellSignalStrengthSerializer. A missing key
 * yields 0.
 */
final class ZeroDefaultReader extends h34 implements l43 {

    final ry3 json;

    public ZeroDefaultReader(ry3 json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.json.E(CellSignalStrengthSerializer.Companion.INSTANCE.getZeroDefaultKey());
        if (element == null) {
            return 0;
        }
        return Integer.valueOf(element.e());
    }
}
