/*
 * Supplies, through the shared INSTANCE, the Type that VideoSettingsSerializer's stringListType
 * Lazy computes once on first use and hands to Gson for the five media URI lists.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

final class StringListTypeProvider extends Lambda implements Function0 {
    public static final StringListTypeProvider INSTANCE = new StringListTypeProvider();

    public StringListTypeProvider() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new VideoSettingsSerializer$Companion$stringListType$2$1().getType();
    }
}
