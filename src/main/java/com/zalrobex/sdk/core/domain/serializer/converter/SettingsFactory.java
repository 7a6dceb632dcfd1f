package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.SensorListWindowSettings;

/**
 * Builds the gson used by IndoorKpiSettingsSerializer, with the IndoorKpiBase and
 * SensorListWindowSettings serializers registered. Each invoke builds a new instance.
 */
final class SettingsFactory extends Lambda implements Function0 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();
    public SettingsFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.registerTypeAdapter(IndoorKpiBase.class, new IndoorKpiSettingsSerializer.IndoorKpiBaseSerializer())
            .registerTypeAdapter(SensorListWindowSettings.class, new SensorListWindowSettingsSerializer())
            .create();
    }
}
