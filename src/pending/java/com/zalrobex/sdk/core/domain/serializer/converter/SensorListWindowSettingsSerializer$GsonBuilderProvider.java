package com.zalrobex.sdk.core.domain.serializer.converter;

import unnamed.EntityFactory;
import unnamed.GsonBuilder;
import unnamed.Gson;
import unnamed.LambdaBase;

/**
 * Supplies the default-configured Gson used for the sensor type name list. No adapters are needed
 * because only strings are converted.
 */
final class SensorListWindowSettingsSerializer$GsonBuilderProvider extends LambdaBase implements EntityFactory {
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
