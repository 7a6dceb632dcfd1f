package com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Handed to b64.a in SensorEventInfo.Companion. invoke returns the GsonParser that GsonFactory
 * builds for SensorEventInfo.
 */
final class SensorEventInfoDbProvider extends h34 implements l43 {
    public static final SensorEventInfoDbProvider INSTANCE = new SensorEventInfoDbProvider();

    public SensorEventInfoDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(SensorEventInfo.class);
    }
}
