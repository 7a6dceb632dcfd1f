package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads bitErrorRate from the stored ry3. A missing key gives Integer.MAX_VALUE, meaning
 * unavailable.
 */
final class ReadBitErrorRateProvider extends h34 implements l43 {
    final ry3 $json;

    public ReadBitErrorRateProvider(ry3 ry3Var) {
        super(0);
        this.$json = ry3Var;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.$json.E("bitErrorRate");
        return element == null ? Integer.MAX_VALUE : element.e();
    }
}
