package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads rscp from the stored ry3. A missing key gives Integer.MAX_VALUE, the unavailable marker.
 */
final class ReadRscpProvider extends h34 implements l43 {
    final ry3 $json;

    public ReadRscpProvider(ry3 ry3Var) {
        super(0);
        this.$json = ry3Var;
    }

    @Override
    public final Integer invoke() {
        zx3 element = this.$json.E("rscp");
        return element == null ? Integer.MAX_VALUE : element.e();
    }
}
