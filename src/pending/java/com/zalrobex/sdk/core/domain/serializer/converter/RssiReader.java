package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads the value under the rssi key named by CellSignalStrengthSerializer. A missing key yields
 * Integer.MAX_VALUE.
 */
final class RssiReader extends h34 implements l43 {

    final ry3 json;

    public RssiReader(ry3 json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.json.E(CellSignalStrengthSerializer.Companion.INSTANCE.getRssiKey());
        if (element == null) {
            return Integer.MAX_VALUE;
        }
        return Integer.valueOf(element.e());
    }
}
