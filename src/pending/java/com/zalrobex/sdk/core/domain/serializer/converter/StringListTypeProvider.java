package com.zalrobex.sdk.core.domain.serializer.converter;

import java.lang.reflect.Type;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the Type for string lists, which all five media URI lists in VideoSettingsSerializer
 * use.
 */
final class StringListTypeProvider extends h34 implements l43 {
    public static final StringListTypeProvider INSTANCE = new StringListTypeProvider();

    public StringListTypeProvider() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new VideoSettingsSerializer$Companion$stringListType$2$1().getType();
    }
}
