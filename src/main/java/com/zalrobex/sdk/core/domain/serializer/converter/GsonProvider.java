package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call to invoke builds a new Gson. PingSettingsSerializer wraps INSTANCE in gsonLazy.
 */
final class GsonProvider extends Lambda implements Function0 {

    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override // Function0
    public final Gson invoke() {
        return new GsonBuilder().create();
    }

    public GsonProvider() {
        super(0);
    }
}
