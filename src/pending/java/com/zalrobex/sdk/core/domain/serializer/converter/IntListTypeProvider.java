package com.zalrobex.sdk.core.domain.serializer.converter;

import java.lang.reflect.Type;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the Type for integer lists, which VideoSettingsSerializer uses for battery status
 * values.
 */
final class IntListTypeProvider extends h34 implements l43 {
    public static final IntListTypeProvider INSTANCE = new IntListTypeProvider();

    public IntListTypeProvider() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new VideoSettingsSerializer$Companion$intListType$2$1().getType();
    }
}
