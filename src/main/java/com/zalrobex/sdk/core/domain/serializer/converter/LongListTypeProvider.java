/*
 * Builds, when invoked, the Gson reflection Type for a list of Long values; the speed test result
 * converter wraps INSTANCE in a lazy holder, so that holder computes the Type at most once.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LongListTypeProvider extends Lambda<Type> implements Function0<Type> {
    public static final LongListTypeProvider INSTANCE = new LongListTypeProvider();

    public LongListTypeProvider() {
        super(0);
    }

    @Override
    public final Type invoke() {
        return new TypeToken<List<? extends Long>>() {
        }.getType();
    }
}
