package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads the value under the pSignal key named by CellSignalStrengthSerializer. A missing key
 * yields 99.
 */
final class PSignalReader extends h34 implements l43 {

    final ry3 json;

    public PSignalReader(ry3 json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.json.E(CellSignalStrengthSerializer.Companion.INSTANCE.getPSignalKey());
        if (element == null) {
            return 99;
        }
        return Integer.valueOf(element.e());
    }
}
