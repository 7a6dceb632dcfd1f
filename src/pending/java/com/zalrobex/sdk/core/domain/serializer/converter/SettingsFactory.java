package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.SensorAcquisitionSettings;

import unnamed.ab3;
import unnamed.h34;
import unnamed.l43;
import unnamed.ya3;

/**
 * Builds the gson used by IndoorKpiSettingsSerializer, with the IndoorKpiBase and
 * SensorAcquisitionSettings serializers registered. Each invoke builds a new instance.
 */
final class SettingsFactory extends h34 implements l43 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();
    public SettingsFactory() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        ab3 gsonBuilder = new ab3();
        return gsonBuilder.g(IndoorKpiBase.class, new IndoorKpiSettingsSerializer.IndoorKpiBaseSerializer())
            .g(SensorAcquisitionSettings.class, new SensorAcquisitionSettingsSerializer())
            .b();
    }
}
