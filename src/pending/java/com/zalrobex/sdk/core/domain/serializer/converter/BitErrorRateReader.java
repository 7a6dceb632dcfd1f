package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads "bitErrorRate". A missing key yields 99, not the Integer.MAX_VALUE marker.
 */
final class BitErrorRateReader extends h34 implements l43 {

    final ry3 json;

    public BitErrorRateReader(ry3 json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.json.E("bitErrorRate");
        if (element == null) {
            return 99;
        }
        return Integer.valueOf(element.e());
    }
}
