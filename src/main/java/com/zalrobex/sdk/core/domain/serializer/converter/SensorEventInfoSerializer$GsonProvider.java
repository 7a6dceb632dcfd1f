/*
 * Builds the Gson instance that SensorEventInfoSerializer shares for its nested values, with
 * SensorInfo routed through SensorInfoSerializer. The lazy holder in SensorEventInfoSerializer
 * calls invoke on first use.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.SensorInfo;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

final class SensorEventInfoSerializer$GsonProvider extends Lambda implements Function0 {
    public static final SensorEventInfoSerializer$GsonProvider instance = new SensorEventInfoSerializer$GsonProvider();

    public SensorEventInfoSerializer$GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        GsonBuilder builder = new GsonBuilder();
        // Null values are written out as JSON null instead of being dropped from the output.
        builder.serializeNulls();
        builder.registerTypeAdapter(SensorInfo.class, new SensorInfoSerializer());

        return builder.create();
    }
}
