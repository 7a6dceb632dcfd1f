/*
 * Builds the Gson, with default settings and no custom adapters, that
 * SensorListWindowSettingsSerializer uses for the sensorTypeList string array; the serializer's
 * lazy holder calls invoke on first use.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

final class SensorListWindowSettingsSerializer$GsonBuilderProvider extends Lambda implements Function0 {
    public static final SensorListWindowSettingsSerializer$GsonBuilderProvider instance = new SensorListWindowSettingsSerializer$GsonBuilderProvider();

    public SensorListWindowSettingsSerializer$GsonBuilderProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        GsonBuilder builder = new GsonBuilder();

        return builder.create();
    }
}
