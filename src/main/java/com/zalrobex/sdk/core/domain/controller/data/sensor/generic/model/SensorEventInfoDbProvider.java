package com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


/**
 * Handed to LazyKt.lazy in SensorEventInfo.Companion. invoke returns the GsonParser that GsonFactory
 * builds for SensorEventInfo.
 */
final class SensorEventInfoDbProvider extends Lambda implements Function0 {
    public static final SensorEventInfoDbProvider INSTANCE = new SensorEventInfoDbProvider();

    public SensorEventInfoDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(SensorEventInfo.class);
    }
}
