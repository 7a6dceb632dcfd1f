/*
 * Supplies, through the shared INSTANCE, the Type that VideoSettingsSerializer's intListType Lazy
 * computes once on first use and hands to Gson for the battery status integer lists.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

final class IntListTypeProvider extends Lambda implements Function0 {
    public static final IntListTypeProvider INSTANCE = new IntListTypeProvider();

    public IntListTypeProvider() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new VideoSettingsSerializer$Companion$intListType$2$1().getType();
    }
}
