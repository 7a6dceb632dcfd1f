package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.SensorInfo;

import unnamed.EntityFactory;
import unnamed.GsonBuilder;
import unnamed.Gson;
import unnamed.LambdaBase;

/**
 * Builds the Gson behind SensorEventInfoSerializer's lazy instance.
 */
final class SensorEventInfoSerializer$GsonProvider extends LambdaBase implements EntityFactory {
    public static final SensorEventInfoSerializer$GsonProvider instance = new SensorEventInfoSerializer$GsonProvider();

    public SensorEventInfoSerializer$GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are kept as explicit JSON nulls instead of dropping their keys.
        builder.serializeNulls();
        // Nested "sensor" objects are converted through SensorInfoSerializer in both directions.
        builder.registerTypeAdapter(SensorInfo.class, new SensorInfoSerializer());

        return builder.create();
    }
}
