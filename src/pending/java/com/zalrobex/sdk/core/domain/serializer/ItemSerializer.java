package com.zalrobex.sdk.core.domain.serializer;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.bz3;
import unnamed.wx3;
import unnamed.xx3;
import unnamed.zx3;

/**
 * One object handles both directions, so GsonSerializer registers it once for its type.
 */
public interface ItemSerializer<MODEL> extends bz3, xx3 {
    @Override
    Object deserialize(zx3 element, Type type, wx3 context);

    @Override
    zx3 serialize(Object value, Type type, az3 context);
}
